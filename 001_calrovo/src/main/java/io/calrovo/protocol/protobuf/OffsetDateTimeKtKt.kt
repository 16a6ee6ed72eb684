/*
 * Entry points for the OffsetDateTime DSL, which build either from an empty builder or from a copy
 * of an existing message.
 */
package io.calrovo.protocol.protobuf

@kotlin.jvm.JvmName("-initializeoffsetDateTime")
inline fun offsetDateTime(
    block: OffsetDateTimeKt.Dsl.() -> Unit
): CalrovoRecordMessage.OffsetDateTime =
    OffsetDateTimeKt.Dsl._create(CalrovoRecordMessage.OffsetDateTime.newBuilder())
        .apply { block() }
        ._build()
/**
 * The receiver is left unchanged, because the edits go to its builder copy.
 */
inline fun CalrovoRecordMessage.OffsetDateTime.copy(
    block: OffsetDateTimeKt.Dsl.() -> Unit
): CalrovoRecordMessage.OffsetDateTime =
    OffsetDateTimeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
