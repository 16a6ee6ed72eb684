/*
 * Lets Kotlin callers build and edit CalrovoMessageProtobuf messages inside a receiver block. The
 * Dsl wraps one protobuf builder, and every property, clear and has call passes straight to that
 * builder until _build returns the immutable message. A Dsl can only be made through _create, so
 * each block works on its own builder. The record, calrovoProtocolMessage and probe fields share
 * one type case, so they act as a single protobuf oneof.
 */
package io.calrovo.protocol.protobuf

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * A named container for all nested types in the `io.calrovo.protocol.protobuf.CalrovoMessageProtobuf` protobuf message.
 * Definition of the wrapper for the protocol messages.
 */
object CalrovoMessageProtobufKt {
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: CalrovoMessage.CalrovoMessageProtobuf.Builder
  ) {
    /**
     * _create and _build are internal but published, so public inline builder functions in this
     * package can call them from the caller's code, and JvmSynthetic keeps them out of Java's
     * view.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun `_create`(builder: CalrovoMessage.CalrovoMessageProtobuf.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun `_build`(): CalrovoMessage.CalrovoMessageProtobuf = _builder.build()

    /**
     * The record carried by this message.
     */
    public var record: CalrovoRecordMessage.CalrovoRecordMessageProtobuf
      @JvmName("getRecord")
      get() = _builder.getRecord()
      @JvmName("setRecord")
      set(value) {
        // Setting one member of the type oneof replaces the member set before it, so after record
        // = r and then probe = p, only probe is present.
        _builder.setRecord(value)
      }
    /**
     * Clears the record field.
     */
    public fun clearRecord() {
      _builder.clearRecord()
    }
    /**
     * @return Whether the record field is set.
     */
    public fun hasRecord(): kotlin.Boolean {
      return _builder.hasRecord()
    }

    /**
     * The protocol message carried as a string.
     */
    public var calrovoProtocolMessage: kotlin.String
      @JvmName("getCalrovoProtocolMessage")
      get() = _builder.getCalrovoProtocolMessage()
      @JvmName("setCalrovoProtocolMessage")
      set(value) {
        _builder.setCalrovoProtocolMessage(value)
      }
    /**
     * Clears the calrovoProtocolMessage field.
     */
    public fun clearCalrovoProtocolMessage() {
      _builder.clearCalrovoProtocolMessage()
    }
    /**
     * @return Whether the calrovoProtocolMessage field is set.
     */
    public fun hasCalrovoProtocolMessage(): kotlin.Boolean {
      return _builder.hasCalrovoProtocolMessage()
    }

    /**
     * The probe carried by this message.
     */
    public var probe: CalrovoMessage.CalrovoProbeMessageProtobuf
      @JvmName("getProbe")
      get() = _builder.getProbe()
      @JvmName("setProbe")
      set(value) {
        _builder.setProbe(value)
      }
    /**
     * Clears the probe field.
     */
    public fun clearProbe() {
      _builder.clearProbe()
    }
    /**
     * @return Whether the probe field is set.
     */
    public fun hasProbe(): kotlin.Boolean {
      return _builder.hasProbe()
    }

    /**
     * Read live from the builder, so it changes as the block assigns fields.
     */
    public val typeCase: CalrovoMessage.CalrovoMessageProtobuf.TypeCase
      @JvmName("getTypeCase")
      get() = _builder.getTypeCase()

    /**
     * Clears whichever oneof member is set, and afterwards no member is present.
     */
    public fun clearType() {
      _builder.clearType()
    }
  }
}
