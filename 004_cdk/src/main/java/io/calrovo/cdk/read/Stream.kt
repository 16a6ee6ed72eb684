package io.calrovo.cdk.read

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import io.calrovo.cdk.discover.Field
import io.calrovo.cdk.output.OutputConsumer
import io.calrovo.cdk.output.sockets.SocketRecordWriter
import io.calrovo.protocol.models.v0.CalrovoRecordMessage
import io.calrovo.protocol.models.v0.CalrovoStateMessage
import io.calrovo.protocol.models.v0.CalrovoStateStats
import io.calrovo.protocol.models.v0.CalrovoStateType
import io.calrovo.protocol.models.v0.CalrovoStreamState
import io.calrovo.protocol.models.v0.StreamDescriptor
import io.calrovo.protocol.models.v0.SyncMode
import java.time.Clock
import java.util.concurrent.atomic.AtomicLong
import java.util.function.Supplier

/**
 * A configured stream, checked against the database: the columns to read, how, by which cursor, and
 * from which [table] (the stream's own, unless a mode reads it from another).
 */
data class Stream(
    val id: StreamDescriptor,
    val fields: List<Field>,
    val configuredSyncMode: SyncMode,
    val configuredCursor: Field? = null,
    val table: StreamDescriptor = id,
)

/**
 * What is needed to read a [Stream]: the state it resumes from, and where its records (the output,
 * or the [socket] of the data channel) and states go.
 */
class StreamFeedBootstrap(
    val stream: Stream,
    val currentState: JsonNode?,
    private val outputConsumer: OutputConsumer,
    private val clock: Clock,
    private val socket: SocketRecordWriter? = null,
) {
    private val recordsSinceCheckpoint = AtomicLong()

    /** The same feed, reading [stream] instead. */
    fun withStream(stream: Stream): StreamFeedBootstrap = StreamFeedBootstrap(stream, currentState, outputConsumer, clock, socket)

    fun emit(data: ObjectNode) {
        val record = CalrovoRecordMessage(stream.id.namespace, stream.id.name, data, clock.millis())
        if (socket != null) socket.write(stream.fields, record) else outputConsumer.accept(record)
        recordsSinceCheckpoint.incrementAndGet()
    }

    /** Emits the STATE message that a later read passes back with `--state` to resume from [state]. */
    fun checkpoint(state: JsonNode) {
        outputConsumer.accept(
            CalrovoStateMessage(
                type = CalrovoStateType.STREAM,
                stream = CalrovoStreamState(stream.id, state),
                sourceStats = CalrovoStateStats(recordsSinceCheckpoint.getAndSet(0).toDouble()),
            ),
        )
    }
}

/** Makes the [PartitionsCreator] of a stream, or null if the stream is not one it reads. */
interface PartitionsCreatorFactory {
    fun make(feedBootstrap: StreamFeedBootstrap): PartitionsCreator?
}

/** Hands the read a mode's [PartitionsCreatorFactory]. */
interface PartitionsCreatorFactorySupplier<T : PartitionsCreatorFactory> : Supplier<T>

/** Splits a stream into partitions, and gives the readers that read them one after the other. */
fun interface PartitionsCreator {
    fun run(): List<PartitionReader>
}

/** Reads one partition: emits its records, then the state after it. */
fun interface PartitionReader {
    fun run()
}
