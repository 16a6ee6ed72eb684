/*
 * Builds and edits CalrovoValueProtobuf, a single typed field value held in the protobuf oneof
 * named value. The factory and copy wrap a builder in a Dsl, run the caller's block and build
 * once, and every property and clear method forwards to the builder. Because all value fields
 * share one oneof, assigning any of them replaces whatever was set before. valueCase reports which
 * field is current, and clearValue empties the oneof whichever field that is. Each field has a
 * has-method, because a field outside the current case reads as its default instead of failing.
 */
package io.calrovo.protocol.protobuf

/**
 * A field value. At most one of the value fields will be set.
 */
object CalrovoValueProtobufKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf.Builder,
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf = _builder.build()

        /**
         * Setting boolean = false still selects the boolean case, so hasBoolean tells an explicit
         * false from an unset value; the same holds for every member of the oneof.
         */
        var boolean: kotlin.Boolean
            @JvmName("getBoolean")
            get() = _builder.getBoolean()

            @JvmName("setBoolean")
            set(value) {
                _builder.setBoolean(value)
            }

        /**
         * Clears the oneof only when boolean is the current case; if another field is current,
         * that field's value stays.
         */
        fun clearBoolean() {
            _builder.clearBoolean()
        }

        /**
         * @return Whether the boolean field is set.
         */
        fun hasBoolean(): kotlin.Boolean = _builder.hasBoolean()

        /**
         * Assigning this after another field moves the case: boolean = true and then string = "x"
         * leaves hasBoolean() false and valueCase on the string case.
         */
        var string: kotlin.String
            @JvmName("getString")
            get() = _builder.getString()

            @JvmName("setString")
            set(value) {
                _builder.setString(value)
            }

        fun clearString() {
            _builder.clearString()
        }

        /**
         * @return Whether the string field is set.
         */
        fun hasString(): kotlin.Boolean = _builder.hasString()

        var integer: kotlin.Long
            @JvmName("getInteger")
            get() = _builder.getInteger()

            @JvmName("setInteger")
            set(value) {
                _builder.setInteger(value)
            }

        fun clearInteger() {
            _builder.clearInteger()
        }

        /**
         * @return Whether the integer field is set.
         */
        fun hasInteger(): kotlin.Boolean = _builder.hasInteger()

        /**
         * bigInteger and bigDecimal hold their number as a String rather than a Long or Double, so
         * the Dsl passes the text through without parsing it or checking its range.
         */
        var bigInteger: kotlin.String
            @JvmName("getBigInteger")
            get() = _builder.getBigInteger()

            @JvmName("setBigInteger")
            set(value) {
                _builder.setBigInteger(value)
            }

        fun clearBigInteger() {
            _builder.clearBigInteger()
        }

        /**
         * @return Whether the bigInteger field is set.
         */
        fun hasBigInteger(): kotlin.Boolean = _builder.hasBigInteger()

        var number: kotlin.Double
            @JvmName("getNumber")
            get() = _builder.getNumber()

            @JvmName("setNumber")
            set(value) {
                _builder.setNumber(value)
            }

        fun clearNumber() {
            _builder.clearNumber()
        }

        /**
         * @return Whether the number field is set.
         */
        fun hasNumber(): kotlin.Boolean = _builder.hasNumber()

        var bigDecimal: kotlin.String
            @JvmName("getBigDecimal")
            get() = _builder.getBigDecimal()

            @JvmName("setBigDecimal")
            set(value) {
                _builder.setBigDecimal(value)
            }

        fun clearBigDecimal() {
            _builder.clearBigDecimal()
        }

        /**
         * @return Whether the bigDecimal field is set.
         */
        fun hasBigDecimal(): kotlin.Boolean = _builder.hasBigDecimal()

        var date: kotlin.Long
            @JvmName("getDate")
            get() = _builder.getDate()

            @JvmName("setDate")
            set(value) {
                _builder.setDate(value)
            }

        fun clearDate() {
            _builder.clearDate()
        }

        /**
         * @return Whether the date field is set.
         */
        fun hasDate(): kotlin.Boolean = _builder.hasDate()

        /**
         * This field and the two timestamp fields hold nested messages. Assigning one replaces the
         * whole nested message, and reading it while another case is current returns that message
         * type's default instance.
         */
        var timeWithTimezone: io.calrovo.protocol.protobuf.CalrovoRecordMessage.OffsetTime
            @JvmName("getTimeWithTimezone")
            get() = _builder.getTimeWithTimezone()

            @JvmName("setTimeWithTimezone")
            set(value) {
                _builder.setTimeWithTimezone(value)
            }

        fun clearTimeWithTimezone() {
            _builder.clearTimeWithTimezone()
        }

        /**
         * @return Whether the timeWithTimezone field is set.
         */
        fun hasTimeWithTimezone(): kotlin.Boolean = _builder.hasTimeWithTimezone()

        var timeWithoutTimezone: kotlin.Long
            @JvmName("getTimeWithoutTimezone")
            get() = _builder.getTimeWithoutTimezone()

            @JvmName("setTimeWithoutTimezone")
            set(value) {
                _builder.setTimeWithoutTimezone(value)
            }

        fun clearTimeWithoutTimezone() {
            _builder.clearTimeWithoutTimezone()
        }

        /**
         * @return Whether the timeWithoutTimezone field is set.
         */
        fun hasTimeWithoutTimezone(): kotlin.Boolean = _builder.hasTimeWithoutTimezone()

        var timestampWithTimezone: io.calrovo.protocol.protobuf.CalrovoRecordMessage.OffsetDateTime
            @JvmName("getTimestampWithTimezone")
            get() = _builder.getTimestampWithTimezone()

            @JvmName("setTimestampWithTimezone")
            set(value) {
                _builder.setTimestampWithTimezone(value)
            }

        fun clearTimestampWithTimezone() {
            _builder.clearTimestampWithTimezone()
        }

        /**
         * @return Whether the timestampWithTimezone field is set.
         */
        fun hasTimestampWithTimezone(): kotlin.Boolean = _builder.hasTimestampWithTimezone()

        var timestampWithoutTimezone: io.calrovo.protocol.protobuf.CalrovoRecordMessage.LocalDateTime
            @JvmName("getTimestampWithoutTimezone")
            get() = _builder.getTimestampWithoutTimezone()

            @JvmName("setTimestampWithoutTimezone")
            set(value) {
                _builder.setTimestampWithoutTimezone(value)
            }

        fun clearTimestampWithoutTimezone() {
            _builder.clearTimestampWithoutTimezone()
        }

        /**
         * @return Whether the timestampWithoutTimezone field is set.
         */
        fun hasTimestampWithoutTimezone(): kotlin.Boolean = _builder.hasTimestampWithoutTimezone()

        /**
         * Holds raw bytes as a ByteString; the Dsl neither parses nor checks the contents.
         */
        var json: com.google.protobuf.ByteString
            @JvmName("getJson")
            get() = _builder.getJson()

            @JvmName("setJson")
            set(value) {
                _builder.setJson(value)
            }

        fun clearJson() {
            _builder.clearJson()
        }

        /**
         * @return Whether the json field is set.
         */
        fun hasJson(): kotlin.Boolean = _builder.hasJson()

        /**
         * The trailing underscore and the JvmName avoid the Kotlin keyword null, while the
         * property still maps to the builder's null field.
         */
        var null_: com.google.protobuf.NullValue
            @JvmName("getNull_")
            get() = _builder.getNull()

            @JvmName("setNull_")
            set(value) {
                _builder.setNull(value)
            }

        /**
         * Exposes the enum's wire number, so a number with no NullValue constant can be set and
         * read here, while null_ reports such a number as UNRECOGNIZED. Both properties select the
         * same null case, and clearNull_ clears it for both.
         */
        var null_Value: kotlin.Int
            @JvmName("getNull_Value")
            get() = _builder.getNullValue()

            @JvmName("setNull_Value")
            set(value) {
                _builder.setNullValue(value)
            }

        fun clearNull_() {
            _builder.clearNull()
        }

        /**
         * @return Whether the null field is set.
         */
        fun hasNull_(): kotlin.Boolean = _builder.hasNull()
        /**
         * Changes whenever a value field is assigned, and reports the not-set case after
         * clearValue.
         */
        val valueCase: io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf.ValueCase
            @JvmName("getValueCase")
            get() = _builder.getValueCase()

        /**
         * Resets the oneof whichever field is current, unlike the per-field clear methods, which
         * act only when their own field is current.
         */
        fun clearValue() {
            _builder.clearValue()
        }
    }
}
