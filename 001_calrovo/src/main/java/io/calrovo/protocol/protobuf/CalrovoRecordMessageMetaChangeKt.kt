/*
 * Lets callers build one field-change entry of record metadata through a block, with the Dsl
 * passing every read and write to a wrapped builder until _build returns the message. Each entry
 * holds a field name, a change type and a reason type. Each enum can be written either as its
 * constant or as its number, and both forms land in the same builder slot.
 */
package io.calrovo.protocol.protobuf

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * A named container for all nested types in the `io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaChange` protobuf message.
 * A change event.
 */
object CalrovoRecordMessageMetaChangeKt {
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun `_create`(builder: CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun `_build`(): CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange = _builder.build()

    /**
     * The name of the field changed.
     */
    public var field: kotlin.String
      @JvmName("getField")
      get() = _builder.getField()
      @JvmName("setField")
      set(value) {
        _builder.setField(value)
      }
    /**
     * The name of the field changed.
     */
    public fun clearField() {
      // The field value has no presence tracking, so clearing only returns it to its default and
      // there is no hasField.
      _builder.clearField()
    }

    /**
     * The type of change.
     */
    public var change: CalrovoRecordMessageMetaOuterClass.CalrovoRecordChangeType
      @JvmName("getChange")
      get() = _builder.getChange()
      @JvmName("setChange")
      set(value) {
        _builder.setChange(value)
      }
    /**
     * The type of change, as its numeric value.
     */
    public var changeValue: kotlin.Int
      @JvmName("getChangeValue")
      get() = _builder.getChangeValue()
      @JvmName("setChangeValue")
      set(value) {
        // Writes the raw number, so a number that matches no change constant can still be stored.
        // change and changeValue share one slot, so whichever was written last wins.
        _builder.setChangeValue(value)
      }
    /**
     * The type of change.
     */
    public fun clearChange() {
      _builder.clearChange()
    }

    /**
     * The reason for a change.
     */
    public var reason: CalrovoRecordMessageMetaOuterClass.CalrovoRecordChangeReasonType
      @JvmName("getReason")
      get() = _builder.getReason()
      @JvmName("setReason")
      set(value) {
        _builder.setReason(value)
      }
    /**
     * The reason for a change, as its numeric value.
     */
    public var reasonValue: kotlin.Int
      @JvmName("getReasonValue")
      get() = _builder.getReasonValue()
      @JvmName("setReasonValue")
      set(value) {
        // Shares its slot with reason, so setting reasonValue after reason overrides it.
        _builder.setReasonValue(value)
      }
    /**
     * The reason for a change.
     */
    public fun clearReason() {
      _builder.clearReason()
    }
  }
}
