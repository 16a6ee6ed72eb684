package io.calrovo.cdk.load.state

import io.calrovo.cdk.load.command.DestinationCatalog
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.file.TimeProvider
import io.calrovo.cdk.load.message.CheckpointMessage
import io.calrovo.protocol.models.v0.CalrovoMessage
import java.util.function.Consumer
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the STATE messages of a sync until the records before them are persisted, then hands
 * them on in the order they came. [K] keys a stream, [T] is the message.
 */
interface CheckpointManager<K, T> {
    /** A state of one stream: it waits for the records of [key] read under [checkpointId] and before. */
    fun addStreamCheckpoint(key: K, checkpointId: Int, checkpointMessage: T)

    /** A global state: it waits for each stream's records up to its checkpoint id. */
    fun addGlobalCheckpoint(checkpointIds: Map<K, Int>, checkpointMessage: T)

    suspend fun flushReadyCheckpointMessages()

    /** Flushes until no state is left; fails if one can no longer be flushed. */
    suspend fun awaitAllCheckpointsFlushed()
}

interface StreamsCheckpointManager<T> : CheckpointManager<DestinationStream.Descriptor, T>

class DefaultCheckpointManager(
    private val catalog: DestinationCatalog,
    private val syncManager: SyncManager,
    private val outputConsumer: suspend (Reserved<CheckpointMessage>) -> Unit,
    private val timeProvider: TimeProvider,
) : StreamsCheckpointManager<Reserved<CheckpointMessage>> {
    private class Pending(val checkpointIds: Map<DestinationStream.Descriptor, Int>, val message: Reserved<CheckpointMessage>)

    private val pending = ArrayDeque<Pending>()

    /** Held while a batch is taken and handed on, so that two flushes keep the states' order. */
    private val flushLock = Mutex()

    @Synchronized
    override fun addStreamCheckpoint(key: DestinationStream.Descriptor, checkpointId: Int, checkpointMessage: Reserved<CheckpointMessage>) {
        pending += Pending(mapOf(key to checkpointId), checkpointMessage)
    }

    @Synchronized
    override fun addGlobalCheckpoint(checkpointIds: Map<DestinationStream.Descriptor, Int>, checkpointMessage: Reserved<CheckpointMessage>) {
        pending += Pending(checkpointIds, checkpointMessage)
    }

    @Synchronized
    private fun takeReady(): List<Reserved<CheckpointMessage>> {
        val ready = mutableListOf<Reserved<CheckpointMessage>>()
        while (pending.isNotEmpty() &&
            pending.first().checkpointIds.all { (stream, id) -> syncManager.getStreamManager(stream).areRecordsPersistedUntilCheckpoint(id) }
        ) {
            ready += pending.removeFirst().message
        }
        return ready
    }

    override suspend fun flushReadyCheckpointMessages() = flushLock.withLock { takeReady().forEach { outputConsumer(it) } }

    override suspend fun awaitAllCheckpointsFlushed() {
        while (true) {
            val allPersisted: Boolean = catalog.streams.all { syncManager.getStreamManager(it.descriptor).areAllRecordsPersisted() }
            flushReadyCheckpointMessages()
            if (synchronized(this) { pending.isEmpty() }) return
            if (allPersisted) {
                throw IllegalStateException("${pending.size} STATE messages wait for records that were never read")
            }
            timeProvider.delay(100)
        }
    }
}

/** Prints a STATE message, then frees the memory it held. */
class FreeingCheckpointConsumer(private val consumer: Consumer<CalrovoMessage>) : suspend (Reserved<CheckpointMessage>) -> Unit {
    override suspend fun invoke(message: Reserved<CheckpointMessage>) {
        consumer.accept(CalrovoMessage(type = CalrovoMessage.Type.STATE, state = message.value.message))
        message.release()
    }
}
