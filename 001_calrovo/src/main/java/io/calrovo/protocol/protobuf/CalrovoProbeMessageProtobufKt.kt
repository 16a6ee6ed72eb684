/*
 * Gives the probe message the same build-through-a-block pattern: _create wraps a builder and
 * _build turns it into the message. The Dsl declares no fields, so a block can set nothing, and a
 * freshly built probe holds only default content.
 */
package io.calrovo.protocol.protobuf

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * A named container for all nested types in the `io.calrovo.protocol.protobuf.CalrovoProbeMessageProtobuf` protobuf message.
 * Describes a probe message.
 */
object CalrovoProbeMessageProtobufKt {
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: CalrovoMessage.CalrovoProbeMessageProtobuf.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun `_create`(builder: CalrovoMessage.CalrovoProbeMessageProtobuf.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun `_build`(): CalrovoMessage.CalrovoProbeMessageProtobuf = _builder.build()

  }
}
