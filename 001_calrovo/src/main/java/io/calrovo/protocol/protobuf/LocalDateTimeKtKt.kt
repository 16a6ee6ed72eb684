/*
 * Entry points for the LocalDateTime DSL: one starts from an empty builder, the other from a copy
 * of an existing message.
 */
package io.calrovo.protocol.protobuf

@kotlin.jvm.JvmName("-initializelocalDateTime")
inline fun localDateTime(
    block: LocalDateTimeKt.Dsl.() -> Unit
): CalrovoRecordMessage.LocalDateTime =
    LocalDateTimeKt.Dsl._create(CalrovoRecordMessage.LocalDateTime.newBuilder())
        .apply { block() }
        ._build()
inline fun CalrovoRecordMessage.LocalDateTime.copy(
    block: LocalDateTimeKt.Dsl.() -> Unit
): CalrovoRecordMessage.LocalDateTime =
    LocalDateTimeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
