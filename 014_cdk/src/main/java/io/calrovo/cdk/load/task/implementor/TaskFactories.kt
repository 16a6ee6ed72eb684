package io.calrovo.cdk.load.task.implementor

import io.calrovo.cdk.SystemErrorException
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.file.DefaultSpillFileProvider
import io.calrovo.cdk.load.message.DestinationMessage
import io.calrovo.cdk.load.message.DestinationRecordRaw
import io.calrovo.cdk.load.message.DestinationStreamEvent
import io.calrovo.cdk.load.message.Deserializer
import io.calrovo.cdk.load.message.PartitionedQueue
import io.calrovo.cdk.load.message.PipelineEvent
import io.calrovo.cdk.load.message.QueueReader
import io.calrovo.cdk.load.message.StreamEndEvent
import io.calrovo.cdk.load.message.StreamKey
import io.calrovo.cdk.load.message.StreamRecordEvent
import io.calrovo.cdk.load.state.CheckpointManager
import io.calrovo.cdk.load.state.DefaultFlushStrategy
import io.calrovo.cdk.load.state.ReservationManager
import io.calrovo.cdk.load.state.Reserved
import io.calrovo.cdk.load.state.SyncManager
import io.calrovo.cdk.load.task.Task
import io.calrovo.cdk.load.write.DestinationWriter
import io.calrovo.cdk.message.Batch
import io.calrovo.cdk.message.SpooledRawMessagesLocalFile
import io.github.oshai.kotlinlogging.KotlinLogging
import java.io.BufferedWriter
import java.nio.file.Files
import java.nio.file.Path

private val log = KotlinLogging.logger {}

class DefaultSetupTaskFactory(private val destination: DestinationWriter) {
    fun make(): Task = Task { destination.setup() }
}

class DefaultOpenStreamTaskFactory(private val destinationWriter: DestinationWriter, syncManager: SyncManager) {
    fun make(stream: DestinationStream): Task = Task { destinationWriter.openStream(stream) }
}

/**
 * Spools a stream's records, as they come from its queue, into local files: a file is handed to
 * [onFile] when the [DefaultFlushStrategy] says so and when the stream ends. A line of the file is
 * the record's checkpoint id and its serialized message.
 */
class DefaultFileRecordsTaskFactory(private val syncManager: SyncManager) {
    fun make(
        stream: DestinationStream,
        queue: QueueReader<Reserved<DestinationStreamEvent>>,
        flushStrategy: DefaultFlushStrategy,
        spillFileProvider: DefaultSpillFileProvider,
        onFile: suspend (SpooledRawMessagesLocalFile) -> Unit,
    ): Task = Task {
        var file: Path? = null
        var writer: BufferedWriter? = null
        var first = 0L
        var bytes = 0L
        suspend fun handOn() {
            writer?.close()
            file?.let { onFile(SpooledRawMessagesLocalFile(it, Files.size(it))) }
            file = null
            writer = null
        }
        try {
            queue.consume().collect { reserved ->
                when (val event = reserved.value) {
                    is StreamRecordEvent -> {
                        if (writer == null) {
                            file = spillFileProvider.createTempFile()
                            writer = Files.newBufferedWriter(file!!)
                            first = event.index
                            bytes = 0
                        }
                        val line = "${event.checkpointId} ${event.serialized}\n"
                        writer!!.write(line)
                        bytes += line.length
                        if (flushStrategy.shouldFlush(stream.descriptor, first..event.index, bytes)) handOn()
                    }
                    is StreamEndEvent -> handOn()
                }
                reserved.release()
            }
            handOn()
        } catch (e: Throwable) {
            runCatching { writer?.close() }
            file?.let { Files.deleteIfExists(it) }
            throw e
        }
        log.info { "spooled ${syncManager.getStreamManager(stream.descriptor).readCount()} records of ${stream.descriptor}" }
    }
}

/**
 * Reads a spooled file back, with its bytes reserved on the disk budget, and hands each record,
 * with its checkpoint id, to the load pipeline's record queue; the file comes out PROCESSED.
 */
class DefaultProcessRecordsTaskFactory(
    private val deserializer: Deserializer<DestinationMessage>,
    syncManager: SyncManager,
    private val diskManager: ReservationManager,
) {
    fun make(
        stream: DestinationStream,
        file: SpooledRawMessagesLocalFile,
        recordQueue: PartitionedQueue<PipelineEvent<StreamKey, DestinationRecordRaw>>,
        partition: (DestinationRecordRaw) -> Int,
        onBatch: suspend (Reserved<SpooledRawMessagesLocalFile>) -> Unit,
    ): Task = Task {
        val reserved: Reserved<SpooledRawMessagesLocalFile> = diskManager.reserve(file.totalSizeBytes, file)
        Files.newBufferedReader(file.localPath).useLines { lines ->
            for (line in lines) {
                val checkpointId: Int = line.substringBefore(' ').toInt()
                val record = deserializer.deserialize(line.substringAfter(' ')) as DestinationRecordRaw
                recordQueue.publish(PipelineEvent(StreamKey(stream.descriptor), record, mapOf(checkpointId to 1L)), partition(record))
            }
        }
        onBatch(reserved.replace(file.copy(state = Batch.State.PROCESSED)))
    }
}

/** Removes a batch's file once its records are handed on, and frees its disk. */
class DefaultProcessBatchTaskFactory(syncManager: SyncManager) {
    fun make(stream: DestinationStream, batch: Reserved<SpooledRawMessagesLocalFile>): Task = Task {
        if (batch.value.state == Batch.State.PROCESSED) {
            Files.deleteIfExists(batch.value.localPath)
            batch.release()
            log.debug { "removed a processed file of ${stream.descriptor}" }
        }
    }
}

/** Ends a stream whose input is consumed: it succeeds once all its records are persisted. */
class DefaultCloseStreamTaskFactory(private val syncManager: SyncManager) {
    fun make(stream: DestinationStream): Task = Task {
        val manager = syncManager.getStreamManager(stream.descriptor)
        if (!manager.areAllRecordsPersisted()) throw SystemErrorException("records of ${stream.descriptor} were not persisted")
        manager.markProcessingSucceeded()
    }
}

class DefaultFailStreamTaskFactory(private val syncManager: SyncManager) {
    fun make(stream: DestinationStream, exception: Throwable): Task = Task {
        syncManager.getStreamManager(stream.descriptor).markProcessingFailed(exception)
    }
}

/** After a failure: passes on the states whose records are persisted, no other, and tears down. */
class DefaultFailSyncTaskFactory(
    private val syncManager: SyncManager,
    private val checkpointManager: CheckpointManager<*, *>,
    private val destinationWriter: DestinationWriter,
) {
    fun make(exception: Throwable): Task = Task {
        log.error(exception) { "the sync failed; ${syncManager.streams.size} streams" }
        checkpointManager.flushReadyCheckpointMessages()
        destinationWriter.teardown()
    }
}

/** Once every stream is closed: waits for the last states, finalizes the streams and tears down. */
class DefaultTeardownTaskFactory(
    private val checkpointManager: CheckpointManager<*, *>,
    private val syncManager: SyncManager,
    private val destination: DestinationWriter,
) {
    fun make(): Task = Task {
        checkpointManager.awaitAllCheckpointsFlushed()
        if (!syncManager.allStreamsSucceeded()) throw SystemErrorException("a stream of the sync failed")
        syncManager.streams.forEach { destination.finalizeStream(it) }
        destination.teardown()
    }
}
