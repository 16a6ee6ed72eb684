/*
 * Entry points for the OffsetTime DSL: offsetTime starts from a fresh builder, and copy starts
 * from the receiver's builder.
 */
package io.calrovo.protocol.protobuf

@kotlin.jvm.JvmName("-initializeoffsetTime")
inline fun offsetTime(block: OffsetTimeKt.Dsl.() -> Unit): CalrovoRecordMessage.OffsetTime =
    OffsetTimeKt.Dsl._create(CalrovoRecordMessage.OffsetTime.newBuilder())
        .apply { block() }
        ._build()
inline fun CalrovoRecordMessage.OffsetTime.copy(
    block: OffsetTimeKt.Dsl.() -> Unit
): CalrovoRecordMessage.OffsetTime =
    OffsetTimeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
