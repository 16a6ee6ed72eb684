package io.calrovo.cdk.load.state

import io.calrovo.cdk.load.command.DestinationCatalog
import io.calrovo.cdk.load.command.DestinationStream
import kotlinx.coroutines.CompletableDeferred

/**
 * Follows one stream through a sync on the task engine: the records read under each checkpoint
 * id, those persisted, and how the stream ended. A checkpoint is persisted once every record read
 * under its id, and under every id before it, is persisted.
 */
class StreamManager(val stream: DestinationStream) {
    private var checkpointId: Int = 0
    private var readCount: Long = 0
    private val readByCheckpoint = mutableMapOf<Int, Long>()
    private val persistedByCheckpoint = mutableMapOf<Int, Long>()
    private val result = CompletableDeferred<Throwable?>()

    /** Counts a record read; returns its index in the stream and its checkpoint id. */
    @Synchronized
    fun incrementReadCount(): Pair<Long, Int> {
        readByCheckpoint.merge(checkpointId, 1, Long::plus)
        return readCount++ to checkpointId
    }

    /** Closes the current checkpoint id and returns it: the records read next come under the next one. */
    @Synchronized
    fun markCheckpoint(): Int = checkpointId++

    @Synchronized
    fun readCount(): Long = readCount

    @Synchronized
    fun incrementPersistedCount(checkpointCounts: Map<Int, Long>) =
        checkpointCounts.forEach { (id, count) -> persistedByCheckpoint.merge(id, count, Long::plus) }

    @Synchronized
    fun areRecordsPersistedUntilCheckpoint(id: Int): Boolean =
        readByCheckpoint.filterKeys { it <= id }.all { (key, count) -> (persistedByCheckpoint[key] ?: 0) >= count }

    @Synchronized
    fun areAllRecordsPersisted(): Boolean = areRecordsPersistedUntilCheckpoint(checkpointId)

    fun markProcessingSucceeded() = result.complete(null)

    fun markProcessingFailed(e: Throwable) = result.complete(e)

    /** The failure that ended the stream, or null once it succeeded. */
    suspend fun awaitStreamResult(): Throwable? = result.await()
}

interface StreamManagerFactory {
    fun create(stream: DestinationStream): StreamManager
}

class DefaultStreamManagerFactory : StreamManagerFactory {
    override fun create(stream: DestinationStream): StreamManager = StreamManager(stream)
}

/** The [StreamManager]s of a sync's streams. */
class SyncManager(catalog: DestinationCatalog, streamManagerFactory: StreamManagerFactory) {
    private val streamManagers: Map<DestinationStream.Descriptor, StreamManager> =
        catalog.streams.associate { it.descriptor to streamManagerFactory.create(it) }

    val streams: List<DestinationStream> = catalog.streams

    fun getStreamManager(stream: DestinationStream.Descriptor): StreamManager =
        streamManagers[stream] ?: throw IllegalArgumentException("stream $stream is not in the catalog")

    /** Whether every stream ended without a failure. */
    suspend fun allStreamsSucceeded(): Boolean = streamManagers.values.all { it.awaitStreamResult() == null }
}

/** Makes the sync's [SyncManager]. */
class SyncManagerFactory(
    private val catalog: DestinationCatalog,
    private val streamManagerFactory: StreamManagerFactory,
) {
    fun make(): SyncManager = SyncManager(catalog, streamManagerFactory)
}
