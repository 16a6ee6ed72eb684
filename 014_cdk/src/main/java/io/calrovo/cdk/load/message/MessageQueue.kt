package io.calrovo.cdk.load.message

import io.calrovo.cdk.load.command.DestinationCatalog
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.state.ReservationManager
import io.calrovo.cdk.load.state.Reserved
import io.calrovo.cdk.load.util.CloseableCoroutine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow

/** The reading end of a queue of the task engine. */
interface QueueReader<T> {
    fun consume(): Flow<T>

    /** The next message, or null at once when there is none. */
    fun poll(): T?
}

/** The writing end of a queue: once closed, its readers' flows end after the last message. */
interface QueueWriter<T> : CloseableCoroutine {
    suspend fun publish(message: T)
}

interface MessageQueue<T> : QueueReader<T>, QueueWriter<T>

/** A [MessageQueue] on a coroutine channel; it holds at most [capacity] messages. */
open class ChannelMessageQueue<T>(capacity: Int = Channel.UNLIMITED) : MessageQueue<T> {
    private val channel = Channel<T>(capacity)

    override suspend fun publish(message: T) = channel.send(message)

    override fun consume(): Flow<T> = channel.consumeAsFlow()

    override fun poll(): T? = channel.tryReceive().getOrNull()

    override suspend fun close() {
        channel.close()
    }
}

/** Hands out the queue of each key. */
interface MessageQueueSupplier<K, T> {
    fun get(key: K): MessageQueue<T>
}

/** What the input hands on to one stream: its records, then its end. */
sealed interface DestinationStreamEvent

/** A record and its [index] in its stream, read under the stream's checkpoint [checkpointId]. */
data class StreamRecordEvent(val index: Long, val checkpointId: Int, val serialized: String) : DestinationStreamEvent

data object StreamEndEvent : DestinationStreamEvent

/** One queue per stream of the catalog, for the records read from the input. */
class DestinationStreamQueueSupplier(catalog: DestinationCatalog) :
    MessageQueueSupplier<DestinationStream.Descriptor, Reserved<DestinationStreamEvent>> {
    private val queues = catalog.streams.associate { it.descriptor to ChannelMessageQueue<Reserved<DestinationStreamEvent>>() }

    override fun get(key: DestinationStream.Descriptor): MessageQueue<Reserved<DestinationStreamEvent>> =
        queues[key] ?: throw IllegalArgumentException("stream $key is not in the catalog")
}

/**
 * A STATE message as the input read it: with the checkpoint id of each stream that it waits for
 * (one stream for a stream state, all of them for a global state).
 */
data class CheckpointMessageWrapped(
    val checkpointIds: Map<DestinationStream.Descriptor, Int>,
    val checkpoint: CheckpointMessage,
)

/** The STATE messages in the order they were read. */
class CheckpointMessageQueue : ChannelMessageQueue<Reserved<CheckpointMessageWrapped>>()

/** Says which stream a key of the load pipeline belongs to. */
interface WithStream {
    val stream: DestinationStream.Descriptor
}

/** The key of the pipeline's record and request queues: the stream. */
data class StreamKey(override val stream: DestinationStream.Descriptor) : WithStream

/**
 * A message between the steps of a load pipeline. [checkpointCounts] holds how many input
 * records of each checkpoint of the key's stream it carries, so that the last step can mark them
 * persisted.
 */
data class PipelineEvent<K : WithStream, T>(val key: K, val value: T, val checkpointCounts: Map<Int, Long>)

/** A queue of several partitions, each with its own readers. */
interface PartitionedQueue<T> : CloseableCoroutine {
    val partitions: Int

    fun consume(partition: Int): Flow<T>

    suspend fun publish(value: T, partition: Int)
}

/** A [PartitionedQueue] whose partitions are [ChannelMessageQueue]s of [capacity] messages. */
open class StrictPartitionedQueue<T>(final override val partitions: Int, capacity: Int = Channel.UNLIMITED) : PartitionedQueue<T> {
    private val queues = List(partitions) { ChannelMessageQueue<T>(capacity) }

    override fun consume(partition: Int): Flow<T> = queues[partition].consume()

    override suspend fun publish(value: T, partition: Int) = queues[partition].publish(value)

    override suspend fun close() = queues.forEach { it.close() }
}

/**
 * A [StrictPartitionedQueue] that bounds the memory of its messages: it reserves
 * [ratioOfTotalMemoryToReserve] of the [reservationManager]'s capacity and holds as many messages
 * of [expectedResourceUsagePerUnit] bytes as fit in it. [maxMessageSize] is the size a message
 * may have so that every partition holds at least one.
 */
class ResourceReservingPartitionedQueue<T> private constructor(
    private val reservation: Reserved<Unit>,
    numConsumers: Int,
    expectedResourceUsagePerUnit: Long,
) : StrictPartitionedQueue<T>(numConsumers, (reservation.bytesReserved / expectedResourceUsagePerUnit / numConsumers).toInt().coerceAtLeast(1)) {
    constructor(
        reservationManager: ReservationManager,
        ratioOfTotalMemoryToReserve: Double,
        numConsumers: Int,
        expectedResourceUsagePerUnit: Long,
    ) : this(
        reservationManager.reserveOrFail((reservationManager.totalCapacityBytes * ratioOfTotalMemoryToReserve).toLong(), Unit),
        numConsumers,
        expectedResourceUsagePerUnit,
    )

    val maxMessageSize: Long = reservation.bytesReserved / numConsumers

    override suspend fun close() {
        super.close()
        reservation.release()
    }
}
