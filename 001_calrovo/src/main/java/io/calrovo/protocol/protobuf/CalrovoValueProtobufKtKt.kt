/*
 * Builds CalrovoValueProtobuf messages by running a block against a Dsl over a new or copied
 * builder and then building it. Three nullable getters expose the temporal fields only when they
 * are present.
 */
package io.calrovo.protocol.protobuf

/**
 * The hyphen in the JVM name is not a valid Java identifier, so only Kotlin code can call this
 * builder function.
 */
@kotlin.jvm.JvmName("-initializecalrovoValueProtobuf")
inline fun calrovoValueProtobuf(
    block: CalrovoValueProtobufKt.Dsl.() -> Unit
): CalrovoRecordMessage.CalrovoValueProtobuf =
    CalrovoValueProtobufKt.Dsl._create(CalrovoRecordMessage.CalrovoValueProtobuf.newBuilder())
        .apply { block() }
        ._build()
/**
 * Starts from toBuilder(), so fields the block does not touch carry over and the receiver stays
 * unchanged.
 */
inline fun CalrovoRecordMessage.CalrovoValueProtobuf.copy(
    block: CalrovoValueProtobufKt.Dsl.() -> Unit
): CalrovoRecordMessage.CalrovoValueProtobuf =
    CalrovoValueProtobufKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Presence is checked first because, when the field is unset, the plain getter returns a default
 * instance rather than null.
 */
val CalrovoRecordMessage.CalrovoValueProtobufOrBuilder.timeWithTimezoneOrNull:
    CalrovoRecordMessage.OffsetTime?
    get() = if (hasTimeWithTimezone()) timeWithTimezone else null
val CalrovoRecordMessage.CalrovoValueProtobufOrBuilder.timestampWithTimezoneOrNull:
    CalrovoRecordMessage.OffsetDateTime?
    get() = if (hasTimestampWithTimezone()) timestampWithTimezone else null
val CalrovoRecordMessage.CalrovoValueProtobufOrBuilder.timestampWithoutTimezoneOrNull:
    CalrovoRecordMessage.LocalDateTime?
    get() = if (hasTimestampWithoutTimezone()) timestampWithoutTimezone else null
