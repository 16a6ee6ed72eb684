package io.calrovo.protocol.protobuf

/**
 * Builds an `CalrovoMessageProtobuf` with the given [block].
 */
@kotlin.jvm.JvmName("-initializecalrovoMessageProtobuf")
inline fun calrovoMessageProtobuf(block: io.calrovo.protocol.protobuf.CalrovoMessageProtobufKt.Dsl.() -> kotlin.Unit): io.calrovo.protocol.protobuf.CalrovoMessage.CalrovoMessageProtobuf =
  io.calrovo.protocol.protobuf.CalrovoMessageProtobufKt.Dsl._create(io.calrovo.protocol.protobuf.CalrovoMessage.CalrovoMessageProtobuf.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified with the given [block].
 */
@kotlin.jvm.JvmSynthetic
inline fun io.calrovo.protocol.protobuf.CalrovoMessage.CalrovoMessageProtobuf.copy(block: io.calrovo.protocol.protobuf.CalrovoMessageProtobufKt.Dsl.() -> kotlin.Unit): io.calrovo.protocol.protobuf.CalrovoMessage.CalrovoMessageProtobuf =
  io.calrovo.protocol.protobuf.CalrovoMessageProtobufKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The record if it is set, otherwise null.
 */
val io.calrovo.protocol.protobuf.CalrovoMessage.CalrovoMessageProtobufOrBuilder.recordOrNull: io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoRecordMessageProtobuf?
  get() = if (hasRecord()) getRecord() else null

/**
 * The probe if it is set, otherwise null.
 */
val io.calrovo.protocol.protobuf.CalrovoMessage.CalrovoMessageProtobufOrBuilder.probeOrNull: io.calrovo.protocol.protobuf.CalrovoMessage.CalrovoProbeMessageProtobuf?
  get() = if (hasProbe()) getProbe() else null
