package io.calrovo.protocol.protobuf

/**
 * Builds an `CalrovoRecordMessageMetaChange` with the given [block].
 */
@kotlin.jvm.JvmName("-initializecalrovoRecordMessageMetaChange")
inline fun calrovoRecordMessageMetaChange(block: io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaChangeKt.Dsl.() -> kotlin.Unit): io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange =
  io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaChangeKt.Dsl._create(io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified with the given [block].
 */
@kotlin.jvm.JvmSynthetic
inline fun io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange.copy(block: io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaChangeKt.Dsl.() -> kotlin.Unit): io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange =
  io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaChangeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
