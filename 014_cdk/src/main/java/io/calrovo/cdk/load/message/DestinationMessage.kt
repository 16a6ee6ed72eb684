package io.calrovo.cdk.load.message

import io.calrovo.cdk.SystemErrorException
import io.calrovo.cdk.load.command.DestinationCatalog
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.command.NamespaceMapper
import io.calrovo.cdk.load.config.DataChannelMedium
import io.calrovo.cdk.load.util.UUIDGenerator
import io.calrovo.cdk.util.Jsons
import io.calrovo.protocol.models.v0.CalrovoMessage
import io.calrovo.protocol.models.v0.CalrovoRecordMessage
import io.calrovo.protocol.models.v0.CalrovoStateMessage
import io.calrovo.protocol.models.v0.CalrovoStateType
import io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoRecordMessageProtobuf
import java.util.UUID

/** A protocol message as the destination sees it. */
sealed interface DestinationMessage

/** A record of a stream of the catalog: JSON [raw] data, or [protobuf] positional values. */
data class DestinationRecordRaw(
    val stream: DestinationStream,
    val rawId: UUID,
    val emittedAtMs: Long,
    val sizeBytes: Long,
    val raw: CalrovoRecordMessage? = null,
    val protobuf: CalrovoRecordMessageProtobuf? = null,
) : DestinationMessage

/**
 * A STATE message: it may be passed back once every record read before it is persisted. A
 * stream state waits for its [stream]'s records, a global one (no [stream]) for all records.
 */
data class CheckpointMessage(val stream: DestinationStream.Descriptor?, val message: CalrovoStateMessage) :
    DestinationMessage

/** A message that the destination passes over (a source's LOG or TRACE). */
data object IgnoredMessage : DestinationMessage

/** Turns a serialized message into a [T]. */
interface Deserializer<T> {
    fun deserialize(serialized: String): T
}

/** Makes [DestinationMessage]s of the catalog's streams. */
class DestinationMessageFactory(
    private val catalog: DestinationCatalog,
    val dataChannelMedium: DataChannelMedium,
    private val namespaceMapper: NamespaceMapper,
    private val uuidGenerator: UUIDGenerator,
) {
    fun fromProtocol(message: CalrovoMessage, sizeBytes: Long): DestinationMessage =
        when (message.type) {
            CalrovoMessage.Type.RECORD -> {
                val record = message.record ?: throw SystemErrorException("RECORD message without a record")
                record(record.namespace, record.stream, record.emittedAt ?: 0, sizeBytes, raw = record)
            }
            CalrovoMessage.Type.STATE -> {
                val state = message.state ?: throw SystemErrorException("STATE message without a state")
                val stream =
                    if (state.type == CalrovoStateType.GLOBAL) {
                        null
                    } else {
                        val descriptor = state.stream?.streamDescriptor
                            ?: throw SystemErrorException("stream STATE message without a stream descriptor")
                        streamOf(descriptor.namespace, descriptor.name).descriptor
                    }
                CheckpointMessage(stream, state)
            }
            else -> IgnoredMessage
        }

    fun fromProtobuf(record: CalrovoRecordMessageProtobuf, sizeBytes: Long): DestinationRecordRaw =
        record(
            if (record.hasStreamNamespace()) record.streamNamespace else null,
            record.streamName,
            record.emittedAtMs,
            sizeBytes,
            protobuf = record,
        )

    private fun record(
        namespace: String?,
        name: String?,
        emittedAtMs: Long,
        sizeBytes: Long,
        raw: CalrovoRecordMessage? = null,
        protobuf: CalrovoRecordMessageProtobuf? = null,
    ) = DestinationRecordRaw(streamOf(namespace, name), uuidGenerator.v7(), emittedAtMs, sizeBytes, raw, protobuf)

    private fun streamOf(namespace: String?, name: String?): DestinationStream =
        catalog.getStream(namespaceMapper.map(namespace, name ?: throw SystemErrorException("message without a stream name")))
}

/** Reads one line of the protocol (a JSON [CalrovoMessage]) into a [DestinationMessage]. */
class ProtocolMessageDeserializer(private val destinationMessageFactory: DestinationMessageFactory) :
    Deserializer<DestinationMessage> {
    override fun deserialize(serialized: String): DestinationMessage {
        val message: CalrovoMessage =
            try {
                Jsons.readValue(serialized, CalrovoMessage::class.java)
            } catch (e: Exception) {
                throw SystemErrorException("malformed protocol message: ${serialized.take(100)}", e)
            }
        return destinationMessageFactory.fromProtocol(message, serialized.length.toLong())
    }
}

/** The [Deserializer] of the task engine's queues: the same as [ProtocolMessageDeserializer]. */
class DefaultDestinationMessageDeserializer(messageFactory: DestinationMessageFactory) :
    Deserializer<DestinationMessage> by ProtocolMessageDeserializer(messageFactory)
