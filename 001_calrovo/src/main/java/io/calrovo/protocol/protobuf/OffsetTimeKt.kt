/*
 * Wraps an OffsetTime builder so that a Kotlin block can set nanosOfDay and offsetSeconds as
 * properties that write through to one builder, which _build turns into the message. There is no
 * date part, so the time of day and its offset make up the whole value.
 */
package io.calrovo.protocol.protobuf

object OffsetTimeKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: CalrovoRecordMessage.OffsetTime.Builder
  ) {
    companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: CalrovoRecordMessage.OffsetTime.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): CalrovoRecordMessage.OffsetTime = _builder.build()

    /**
     * A Long holds the full range, because one day has 86,400,000,000,000 nanoseconds, which is
     * beyond the range of an Int.
     */
    var nanosOfDay: kotlin.Long
      @JvmName("getNanosOfDay")
      get() = _builder.getNanosOfDay()
      @JvmName("setNanosOfDay")
      set(value) {
        _builder.setNanosOfDay(value)
      }
    fun clearNanosOfDay() {
      _builder.clearNanosOfDay()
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
