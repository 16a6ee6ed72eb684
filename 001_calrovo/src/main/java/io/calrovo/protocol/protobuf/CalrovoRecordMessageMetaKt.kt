/*
 * Lets callers build record metadata, whose content is a repeated list of change entries, through
 * a block. The changes property gives a view of the builder's list. Extension functions tagged
 * with ChangesProxy turn add, +=, indexed set and clear on that view into calls on the wrapped
 * builder. These extensions are members of the Dsl, so they can only be called inside a Dsl block.
 */
package io.calrovo.protocol.protobuf

import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * A named container for all nested types in the `io.calrovo.protocol.protobuf.CalrovoRecordMessageMeta` protobuf message.
 */
object CalrovoRecordMessageMetaKt {
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMeta.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun `_create`(builder: CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMeta.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun `_build`(): CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMeta = _builder.build()

    /**
     * Marker type for the repeated changes field.
     */
    class ChangesProxy private constructor() : DslProxy()

    /**
     * The changes of this record.
     */
     public val changes: com.google.protobuf.kotlin.DslList<CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange, ChangesProxy>
      /**
       * Each read wraps the builder's current list in a new view. The extensions below ignore the
       * view they are called on and write to _builder, so a later read shows the new entries.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getChangesList()
      )
    /**
     * @param value The changes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addChanges")
    public fun com.google.protobuf.kotlin.DslList<CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange, ChangesProxy>.add(value: CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange) {
      _builder.addChanges(value)
    }
    /**
     * @param value The changes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignChanges")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange, ChangesProxy>.plusAssign(value: CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange) {
      // Lets changes += entry append one entry, the same as calling add.
      add(value)
    }
    /**
     * @param values The changes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllChanges")
    public fun com.google.protobuf.kotlin.DslList<CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange, ChangesProxy>.addAll(values: kotlin.collections.Iterable<CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange>) {
      // Appends the entries in iteration order, and an empty iterable leaves the list unchanged.
      _builder.addAllChanges(values)
    }
    /**
     * @param values The changes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllChanges")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange, ChangesProxy>.plusAssign(values: kotlin.collections.Iterable<CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange>) {
      // The argument type picks between the two plusAssign overloads: an Iterable appends every
      // entry, and a single entry appends one.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The changes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setChanges")
    public operator fun com.google.protobuf.kotlin.DslList<CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange, ChangesProxy>.set(index: kotlin.Int, value: CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange) {
      // Replaces an existing entry rather than inserting one, so changes[0] = c on a two-entry
      // list keeps its size at two. The index must lie between zero and size minus one.
      _builder.setChanges(index, value)
    }/**
     * Removes all changes.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearChanges")
    public fun com.google.protobuf.kotlin.DslList<CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMetaChange, ChangesProxy>.clear() {
      _builder.clearChanges()
    }
  }
}

@kotlin.jvm.JvmName("-initializecalrovoRecordMessageMeta")
@Suppress("ObjectPropertyName")
inline fun calrovoRecordMessageMeta(
    block: io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaKt.Dsl.() -> Unit,
): io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMeta = io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaKt.Dsl
    ._create(
        io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMeta
            .newBuilder(),
    )
    .apply { block() }
    ._build()

@kotlin.jvm.JvmSynthetic
inline fun io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMeta.copy(block: io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaKt.Dsl.() -> kotlin.Unit): io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMeta =
    io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaKt.Dsl
        ._create(this.toBuilder())
        .apply { block() }
        ._build()
