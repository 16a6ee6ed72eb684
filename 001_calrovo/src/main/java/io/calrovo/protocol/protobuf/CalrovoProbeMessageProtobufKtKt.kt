package io.calrovo.protocol.protobuf

/**
 * Builds an `CalrovoProbeMessageProtobuf` with the given [block].
 */
@kotlin.jvm.JvmName("-initializecalrovoProbeMessageProtobuf")
inline fun calrovoProbeMessageProtobuf(block: io.calrovo.protocol.protobuf.CalrovoProbeMessageProtobufKt.Dsl.() -> kotlin.Unit): io.calrovo.protocol.protobuf.CalrovoMessage.CalrovoProbeMessageProtobuf =
  io.calrovo.protocol.protobuf.CalrovoProbeMessageProtobufKt.Dsl._create(io.calrovo.protocol.protobuf.CalrovoMessage.CalrovoProbeMessageProtobuf.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified with the given [block].
 */
@kotlin.jvm.JvmSynthetic
inline fun io.calrovo.protocol.protobuf.CalrovoMessage.CalrovoProbeMessageProtobuf.copy(block: io.calrovo.protocol.protobuf.CalrovoProbeMessageProtobufKt.Dsl.() -> kotlin.Unit): io.calrovo.protocol.protobuf.CalrovoMessage.CalrovoProbeMessageProtobuf =
  io.calrovo.protocol.protobuf.CalrovoProbeMessageProtobufKt.Dsl._create(this.toBuilder()).apply { block() }._build()
