/*
 * Wraps a LocalDateTime builder so that a Kotlin block can set the day count and the nanosecond of
 * the day as properties. Each property reads and writes the same builder, and _build turns that
 * builder into the message once the block ends. For example, dateDaysSinceEpoch = 1 with
 * nanosOfDay = 3_600_000_000_000 means one hour into epoch day 1.
 */
package io.calrovo.protocol.protobuf

object LocalDateTimeKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: CalrovoRecordMessage.LocalDateTime.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline localDateTime and copy functions call this internal
       * factory.
       */
      @kotlin.PublishedApi
      internal fun _create(builder: CalrovoRecordMessage.LocalDateTime.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): CalrovoRecordMessage.LocalDateTime = _builder.build()

    /**
     * <pre>
     * Time since 1970-01-01.
     * </pre>
     */
    var dateDaysSinceEpoch: kotlin.Long
      /**
       * JvmName keeps the Java accessor names matching the builder's own getter and setter names.
       */
      @JvmName("getDateDaysSinceEpoch")
      get() = _builder.getDateDaysSinceEpoch()
      @JvmName("setDateDaysSinceEpoch")
      set(value) {
        _builder.setDateDaysSinceEpoch(value)
      }
    /**
     * <pre>
     * Time since 1970-01-01.
     * </pre>
     */
    fun clearDateDaysSinceEpoch() {
      _builder.clearDateDaysSinceEpoch()
    }

    /**
     * <pre>
     * Time since midnight of the current day.
     * </pre>
     */
    var nanosOfDay: kotlin.Long
      @JvmName("getNanosOfDay")
      get() = _builder.getNanosOfDay()
      @JvmName("setNanosOfDay")
      set(value) {
        _builder.setNanosOfDay(value)
      }
    /**
     * <pre>
     * Time since midnight of the current day.
     * </pre>
     */
    fun clearNanosOfDay() {
      _builder.clearNanosOfDay()
    }
  }
}
