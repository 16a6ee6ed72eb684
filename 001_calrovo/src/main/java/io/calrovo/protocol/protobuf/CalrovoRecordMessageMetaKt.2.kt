/*
 * Builds and edits CalrovoRecordMessageMeta values through a Kotlin builder block whose only field
 * is the repeated changes list. The top-level factory and copy both wrap a protobuf builder in a
 * Dsl, run the caller's block against it, then call _build once. The factory starts from
 * newBuilder and copy starts from toBuilder of an existing message. Inside the block, changes is a
 * read-only view, and every mutation goes through the member extensions declared in Dsl, which
 * write straight to the wrapped builder.
 */
package io.calrovo.protocol.protobuf

@kotlin.jvm.JvmName("-initializeairbyteRecordMessageMeta")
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

object CalrovoRecordMessageMetaKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMeta.Builder,
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMeta.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMeta = _builder.build()

        /**
         * A new DslList wraps the builder's list on every read, so each read inside a block sees
         * additions made earlier in that block.
         */
        val changes: com.google.protobuf.kotlin.DslList<io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.Change, ChangesProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getChangesList()
            )

        /**
         * @param value The changes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addChanges")
        fun com.google.protobuf.kotlin.DslList<io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.Change, ChangesProxy>.add(value: io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.Change) {
            _builder.addChanges(value)
        }

        /**
         * @param value The changes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignChanges")
        inline operator fun com.google.protobuf.kotlin.DslList<io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.Change, ChangesProxy>.plusAssign(value: io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.Change) {
            add(value)
        }

        /**
         * @param values The changes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllChanges")
        fun com.google.protobuf.kotlin.DslList<io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.Change, ChangesProxy>.addAll(values: Iterable<io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.Change>) {
            _builder.addAllChanges(values)
        }

        /**
         * @param values The changes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllChanges")
        inline operator fun com.google.protobuf.kotlin.DslList<io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.Change, ChangesProxy>.plusAssign(values: Iterable<io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.Change>) {
            addAll(values)
        }

        /**
         * @param index The index to set the value at.
         * @param value The changes to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setChanges")
        operator fun com.google.protobuf.kotlin.DslList<io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.Change, ChangesProxy>.set(index: kotlin.Int, value: io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.Change) {
            _builder.setChanges(index, value)
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        class ChangesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
}

@kotlin.jvm.JvmSynthetic
inline fun io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMeta.copy(block: io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaKt.Dsl.() -> kotlin.Unit): io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMeta =
    io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaKt.Dsl
        ._create(this.toBuilder())
        .apply { block() }
        ._build()
