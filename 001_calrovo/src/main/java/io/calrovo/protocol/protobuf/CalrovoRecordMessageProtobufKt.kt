/*
 * Builds and edits CalrovoRecordMessageProtobuf records, which carry stream identity, emission
 * time, partition ID, a repeated list of CalrovoValueProtobuf entries and a nested meta message.
 * The factory and copy wrap a protobuf builder in a Dsl, run the caller's block against it and
 * build once at the end. Scalar properties read and write the builder directly, and the data list
 * is changed only through member extensions bound by DataProxy. Meta presence is exposed both as
 * hasMeta and as a nullable metaOrNull, which forwards to the top-level extension on the OrBuilder
 * interface.
 */
package io.calrovo.protocol.protobuf

@kotlin.jvm.JvmName("-initializecalrovoRecordMessageProtobuf")
@Suppress("ObjectPropertyName")
inline fun calrovoRecordMessageProtobuf(
    block: io.calrovo.protocol.protobuf.CalrovoRecordMessageProtobufKt.Dsl.() -> Unit,
): io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoRecordMessageProtobuf = io.calrovo.protocol.protobuf.CalrovoRecordMessageProtobufKt.Dsl
    ._create(
        io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoRecordMessageProtobuf
            .newBuilder(),
    )
    .apply { block() }
    ._build()

/**
 * A record emitted by a source.
 */
object CalrovoRecordMessageProtobufKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoRecordMessageProtobuf.Builder,
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoRecordMessageProtobuf.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoRecordMessageProtobuf = _builder.build()

        /**
         * The namespace of the stream from which this record originated.
         */
        var streamNamespace: kotlin.String
            /**
             * This field tracks presence, so hasStreamNamespace can tell a namespace that was
             * never set from one set explicitly; the getter alone cannot.
             */
            @JvmName("getStreamNamespace")
            get() = _builder.getStreamNamespace()

            @JvmName("setStreamNamespace")
            set(value) {
                _builder.setStreamNamespace(value)
            }

        /**
         * The namespace of the stream from which this record originated.
         */
        fun clearStreamNamespace() {
            // After clearing, hasStreamNamespace returns false and the getter returns the default
            // again.
            _builder.clearStreamNamespace()
        }

        /**
         * The namespace of the stream from which this record originated.
         *
         * @return Whether the streamNamespace field is set.
         */
        fun hasStreamNamespace(): kotlin.Boolean = _builder.hasStreamNamespace()

        /**
         * The stream from which this record originated.
         */
        var streamName: kotlin.String
            /**
             * The Dsl offers no presence check for this field, so an unset name and one set to the
             * default read the same.
             */
            @JvmName("getStreamName")
            get() = _builder.getStreamName()

            @JvmName("setStreamName")
            set(value) {
                _builder.setStreamName(value)
            }

        /**
         * The stream from which this record originated.
         */
        fun clearStreamName() {
            _builder.clearStreamName()
        }

        var emittedAtMs: kotlin.Long
            /**
             * Reads 0 when never set or after clearEmittedAtMs.
             */
            @JvmName("getEmittedAtMs")
            get() = _builder.getEmittedAtMs()

            @JvmName("setEmittedAtMs")
            set(value) {
                _builder.setEmittedAtMs(value)
            }

        fun clearEmittedAtMs() {
            _builder.clearEmittedAtMs()
        }

        /**
         * The partition ID of this record.
         */
        var partitionId: kotlin.String
            @JvmName("getPartitionId")
            get() = _builder.getPartitionId()

            @JvmName("setPartitionId")
            set(value) {
                _builder.setPartitionId(value)
            }

        /**
         * The partition ID of this record.
         */
        fun clearPartitionId() {
            _builder.clearPartitionId()
        }

        val data: com.google.protobuf.kotlin.DslList<io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf, DataProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getDataList()
            )

        /**
         * @param value The data to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addData")
        fun com.google.protobuf.kotlin.DslList<io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf, DataProxy>.add(value: io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf) {
            _builder.addData(value)
        }

        /**
         * @param value The data to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignData")
        inline operator fun com.google.protobuf.kotlin.DslList<io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf, DataProxy>.plusAssign(value: io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf) {
            add(value)
        }

        /**
         * @param values The data to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllData")
        fun com.google.protobuf.kotlin.DslList<io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf, DataProxy>.addAll(values: Iterable<io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf>) {
            _builder.addAllData(values)
        }

        /**
         * @param values The data to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllData")
        inline operator fun com.google.protobuf.kotlin.DslList<io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf, DataProxy>.plusAssign(values: Iterable<io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf>) {
            addAll(values)
        }

        /**
         * @param index The index to set the value at.
         * @param value The data to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setData")
        operator fun com.google.protobuf.kotlin.DslList<io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf, DataProxy>.set(index: kotlin.Int, value: io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf) {
            _builder.setData(index, value)
        }

        /**
         * Unlike add and set, this empties the whole data list; data.clear() followed by data +=
         * v2 leaves only v2.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearData")
        fun com.google.protobuf.kotlin.DslList<io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf, DataProxy>.clear() {
            _builder.clearData()
        }

        /**
         * Assigning replaces the whole meta message; to change part of it, write meta = meta.copy
         * { changes += c }. When meta is unset, the getter returns a default message rather than
         * null, which is why hasMeta and metaOrNull exist.
         */
        var meta: io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMeta
            @JvmName("getMeta")
            get() = _builder.getMeta()

            @JvmName("setMeta")
            set(value) {
                _builder.setMeta(value)
            }

        fun clearMeta() {
            _builder.clearMeta()
        }

        /**
         * @return Whether the meta field is set.
         */
        fun hasMeta(): kotlin.Boolean = _builder.hasMeta()

        /**
         * Because its receiver is Dsl, a block can read it as plain metaOrNull. It forwards to the
         * builder through the top-level extension and yields null whenever hasMeta is false.
         */
        val io.calrovo.protocol.protobuf.CalrovoRecordMessageProtobufKt.Dsl.metaOrNull: io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMeta?
            get() = _builder.metaOrNull

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        class DataProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
}

@kotlin.jvm.JvmSynthetic
inline fun io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoRecordMessageProtobuf.copy(block: io.calrovo.protocol.protobuf.CalrovoRecordMessageProtobufKt.Dsl.() -> kotlin.Unit): io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoRecordMessageProtobuf =
    io.calrovo.protocol.protobuf.CalrovoRecordMessageProtobufKt.Dsl
        ._create(this.toBuilder())
        .apply { block() }
        ._build()
/**
 * Targets the OrBuilder interface, so it works on built records and builders alike. It checks
 * hasMeta first because getMeta returns a default message for an unset field.
 */
val io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoRecordMessageProtobufOrBuilder.metaOrNull: io.calrovo.protocol.protobuf.CalrovoRecordMessageMetaOuterClass.CalrovoRecordMessageMeta?
    get() = if (hasMeta()) getMeta() else null
