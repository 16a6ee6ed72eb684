/*
 * Wraps an OffsetDateTime builder so that a Kotlin block can set seconds, nanos and the offset as
 * properties. All three write through to one builder, which _build turns into the message when the
 * block ends. The offset is its own field in seconds, for example 19800 for +05:30.
 */
package io.calrovo.protocol.protobuf

object OffsetDateTimeKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: CalrovoRecordMessage.OffsetDateTime.Builder
  ) {
    companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: CalrovoRecordMessage.OffsetDateTime.Builder): Dsl = Dsl(builder)
    }

    /**
     * JvmSynthetic hides _build from Java callers.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): CalrovoRecordMessage.OffsetDateTime = _builder.build()

    var epochSecond: kotlin.Long
      @JvmName("getEpochSecond")
      get() = _builder.getEpochSecond()
      @JvmName("setEpochSecond")
      set(value) {
        _builder.setEpochSecond(value)
      }
    fun clearEpochSecond() {
      _builder.clearEpochSecond()
    }

    /**
     * nano is an Int here, unlike the Long nanosOfDay in the LocalDateTime and OffsetTime
     * wrappers.
     */
    var nano: kotlin.Int
      @JvmName("getNano")
      get() = _builder.getNano()
      @JvmName("setNano")
      set(value) {
        _builder.setNano(value)
      }
    fun clearNano() {
      _builder.clearNano()
    }

    /**
     * <pre>
     * Offset in seconds.
     * </pre>
     */
    var offsetSeconds: kotlin.Int
      @JvmName("getOffsetSeconds")
      get() = _builder.getOffsetSeconds()
      @JvmName("setOffsetSeconds")
      set(value) {
        _builder.setOffsetSeconds(value)
      }
    /**
     * <pre>
     * Offset in seconds.
     * </pre>
     */
    fun clearOffsetSeconds() {
      _builder.clearOffsetSeconds()
    }
  }
}
