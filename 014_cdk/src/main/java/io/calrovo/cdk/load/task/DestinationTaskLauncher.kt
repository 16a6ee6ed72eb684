/*
 * Runs a sync's write job as coroutines: setup and every stream open run first, then one scope
 * runs the input reader, the checkpoint collector, a periodic state flusher, a spooling job per
 * stream and a task per worker of each pipeline step. Stream closes and teardown run only after
 * that scope returns. The input reader feeds each stream's queue and the checkpoint queue; the
 * collector moves each state into the checkpoint manager, which hands it on once the stream
 * managers count its records persisted. Read records and states hold memory manager bytes from the
 * moment they are read. Any throwable on this path runs the fail tasks for every stream and for
 * the sync, then is thrown again.
 */
package io.calrovo.cdk.load.task

import io.calrovo.cdk.load.command.DestinationCatalog
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.file.DefaultSpillFileProvider
import io.calrovo.cdk.load.message.CheckpointMessage
import io.calrovo.cdk.load.message.CheckpointMessageQueue
import io.calrovo.cdk.load.message.CheckpointMessageWrapped
import io.calrovo.cdk.load.message.DestinationMessage
import io.calrovo.cdk.load.message.DestinationRecordRaw
import io.calrovo.cdk.load.message.DestinationStreamEvent
import io.calrovo.cdk.load.message.Deserializer
import io.calrovo.cdk.load.message.IgnoredMessage
import io.calrovo.cdk.load.message.MessageQueueSupplier
import io.calrovo.cdk.load.message.PartitionedQueue
import io.calrovo.cdk.load.message.PipelineEvent
import io.calrovo.cdk.load.message.QueueWriter
import io.calrovo.cdk.load.message.StreamEndEvent
import io.calrovo.cdk.load.message.StreamKey
import io.calrovo.cdk.load.message.StreamRecordEvent
import io.calrovo.cdk.load.pipeline.InputPartitioner
import io.calrovo.cdk.load.pipeline.LoadPipeline
import io.calrovo.cdk.load.pipeline.LoadPipelineStep
import io.calrovo.cdk.load.state.CheckpointManager
import io.calrovo.cdk.load.state.DefaultFlushStrategy
import io.calrovo.cdk.load.state.ReservationManager
import io.calrovo.cdk.load.state.Reserved
import io.calrovo.cdk.load.state.SyncManager
import io.calrovo.cdk.load.task.implementor.DefaultCloseStreamTaskFactory
import io.calrovo.cdk.load.task.implementor.DefaultFailStreamTaskFactory
import io.calrovo.cdk.load.task.implementor.DefaultFailSyncTaskFactory
import io.calrovo.cdk.load.task.implementor.DefaultFileRecordsTaskFactory
import io.calrovo.cdk.load.task.implementor.DefaultOpenStreamTaskFactory
import io.calrovo.cdk.load.task.implementor.DefaultProcessBatchTaskFactory
import io.calrovo.cdk.load.task.implementor.DefaultProcessRecordsTaskFactory
import io.calrovo.cdk.load.task.implementor.DefaultSetupTaskFactory
import io.calrovo.cdk.load.task.implementor.DefaultTeardownTaskFactory
import io.calrovo.cdk.load.task.internal.ForceFlushEvent
import io.calrovo.protocol.models.v0.CalrovoStateStats
import io.micronaut.context.BeanContext
import io.micronaut.context.annotation.Requires
import io.micronaut.core.type.Argument
import io.micronaut.inject.qualifiers.Qualifiers
import io.micronaut.core.annotation.Nullable
import jakarta.inject.Named
import jakarta.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.InputStream
import kotlin.math.absoluteValue

/**
 * The write job on the task engine, for a connector with a [LoadPipeline]: setup and each stream
 * opened; the input read into the stream queues and the checkpoint queue; each stream's records
 * spooled, processed into the pipeline's record queue, and their batches processed, while the
 * pipeline's steps, then the dead-letter queue's ("dlqPipelineSteps"), run; each stream closed, then teardown. A failure runs the fail tasks and is
 * thrown on.
 */
@Singleton
@Requires(bean = LoadPipeline::class)
class DestinationTaskLauncher(
    private val catalog: DestinationCatalog,
    private val input: InputStream,
    private val deserializer: Deserializer<DestinationMessage>,
    private val syncManager: SyncManager,
    private val checkpointManager: CheckpointManager<DestinationStream.Descriptor, Reserved<CheckpointMessage>>,
    private val streamQueues: MessageQueueSupplier<DestinationStream.Descriptor, Reserved<DestinationStreamEvent>>,
    private val checkpointQueue: CheckpointMessageQueue,
    private val forceFlushQueue: QueueWriter<ForceFlushEvent>,
    private val flushStrategy: DefaultFlushStrategy,
    private val spillFileProvider: DefaultSpillFileProvider,
    @Named("memoryManager") private val memoryManager: ReservationManager,
    private val pipeline: LoadPipeline,
    @Named("recordQueue") private val recordQueue: PartitionedQueue<PipelineEvent<StreamKey, DestinationRecordRaw>>,
    @Nullable private val inputPartitioner: InputPartitioner?,
    private val beanContext: BeanContext,
    private val setup: DefaultSetupTaskFactory,
    private val openStream: DefaultOpenStreamTaskFactory,
    private val fileRecords: DefaultFileRecordsTaskFactory,
    private val processRecords: DefaultProcessRecordsTaskFactory,
    private val processBatch: DefaultProcessBatchTaskFactory,
    private val closeStream: DefaultCloseStreamTaskFactory,
    private val failStream: DefaultFailStreamTaskFactory,
    private val failSync: DefaultFailSyncTaskFactory,
    private val teardown: DefaultTeardownTaskFactory,
) {
    /** The dead-letter queue's steps: a container bean, so looked up, not injected (that would collect step beans). */
    @Suppress("UNCHECKED_CAST")
    private val dlqPipelineSteps: List<LoadPipelineStep>? =
        beanContext.findBean(Argument.of(List::class.java), Qualifiers.byName("dlqPipelineSteps")).orElse(null) as List<LoadPipelineStep>?

    fun run() = runBlocking(Dispatchers.IO) {
        try {
            // Setup finishes before any stream opens, and every stream is open before any input is
            // read.
            setup.make().execute()
            catalog.streams.forEach { openStream.make(it).execute() }
            coroutineScope {
                launch { readInput() }
                launch { addCheckpoints() }
                // Hands on ready states every 200 ms during the sync, so they need not wait for
                // its end; the loop runs until it is cancelled.
                val flusher = launch {
                    while (isActive) {
                        delay(200)
                        checkpointManager.flushReadyCheckpointMessages()
                    }
                }
                // Each stream's job runs its own nested scope, so joining it also waits for every
                // processing job it launched.
                val spooling = catalog.streams.map { stream -> launch { spoolAndProcess(stream) } }
                // Each step adds numWorkers tasks, one per partition from 0: a step of 3 workers
                // launches tasks for partitions 0, 1 and 2. Dead-letter steps come after the
                // pipeline's; a null list adds none.
                val steps = (pipeline.steps.toList() + dlqPipelineSteps.orEmpty()).flatMap { step -> (0 until step.numWorkers).map { step.taskForPartition(it) } }.map { launch { it.execute() } }
                spooling.joinAll()
                // Closed only after every spooling job and its processing is done, so the step
                // tasks' flows end instead of waiting; a publish after this close would throw.
                recordQueue.close()
                steps.joinAll()
                // Cancelled last, since its loop would otherwise keep coroutineScope from
                // returning.
                flusher.cancel()
            }
            // Reached only when the whole scope returned without a throwable.
            catalog.streams.forEach { closeStream.make(it).execute() }
            teardown.make().execute()
        } catch (e: Throwable) {
            // Catches any Throwable, cancellation included; every catalog stream is failed,
            // whether or not it got open.
            catalog.streams.forEach { failStream.make(it, e).execute() }
            failSync.make(e).execute()
            throw e
        }
    }

    /** Reads the input; a STATE's count is that of the records since the last state like it (global, or of its stream). */
    private suspend fun readInput() {
        // A stream's key counts its records since its last stream state; the null key counts all
        // records since the last global state. Example: 3 records of A, then a state of A, reports
        // 3 and resets A; the null key keeps 3 for the next global state.
        val sinceLast = mutableMapOf<DestinationStream.Descriptor?, Long>()
        input.bufferedReader().lineSequence().filter { it.isNotBlank() }.forEach { line ->
            when (val message: DestinationMessage = deserializer.deserialize(line)) {
                is DestinationRecordRaw -> {
                    // The index and checkpoint id are fixed here, before the record is queued, so
                    // they follow input order.
                    val (index, checkpointId) = syncManager.getStreamManager(message.stream.descriptor).incrementReadCount()
                    listOf(message.stream.descriptor, null).forEach { sinceLast.merge(it, 1, Long::plus) }
                    val event: DestinationStreamEvent = StreamRecordEvent(index, checkpointId, line)
                    // reserve suspends until the line's length in characters is free, so reading
                    // pauses while memory is taken.
                    streamQueues.get(message.stream.descriptor).publish(memoryManager.reserve(line.length.toLong(), event))
                }
                is CheckpointMessage -> {
                    // A stream state waits on its own stream; a state with no stream waits on
                    // every stream of the catalog.
                    val streams: List<DestinationStream.Descriptor> = message.stream?.let { listOf(it) } ?: catalog.streams.map { it.descriptor }
                    // Closes each stream's current id, so records read after this state come under
                    // the next id and the state waits only for those read before it.
                    val checkpointIds: Map<DestinationStream.Descriptor, Int> = streams.associateWith { syncManager.getStreamManager(it).markCheckpoint() }
                    // For a global state message.stream is null, so this removes and reports the
                    // null key's count.
                    val stats = CalrovoStateStats((sinceLast.remove(message.stream) ?: 0).toDouble())
                    val checkpoint = CheckpointMessage(message.stream, message.message.copy(destinationStats = stats))
                    val wrapped = CheckpointMessageWrapped(checkpointIds, checkpoint)
                    checkpointQueue.publish(memoryManager.reserve(line.length.toLong(), wrapped))
                    // Asks for each stream's last read record (readCount minus 1) to be flushed; a
                    // stream with none read gives -1, which no read range holds.
                    forceFlushQueue.publish(ForceFlushEvent(streams.associateWith { syncManager.getStreamManager(it).readCount() - 1 }))
                }
                // Read but not passed on.
                IgnoredMessage -> {}
            }
        }
        catalog.streams.forEach {
            // The end event holds no reservation; closing afterwards ends the consumer's flow
            // after it.
            streamQueues.get(it.descriptor).publish(Reserved(value = StreamEndEvent))
            streamQueues.get(it.descriptor).close()
        }
        // Lets addCheckpoints' collect return.
        checkpointQueue.close()
    }

    // Takes states in the order they were read; replace keeps the same reserved bytes for the
    // inner message until its consumer releases them.
    private suspend fun addCheckpoints() =
        checkpointQueue.consume().collect { reserved ->
            val checkpoint: Reserved<CheckpointMessage> = reserved.replace(reserved.value.checkpoint)
            val stream: DestinationStream.Descriptor? = checkpoint.value.stream
            if (stream != null) {
                // getValue finds the stream, since readInput built checkpointIds from that very
                // stream.
                checkpointManager.addStreamCheckpoint(stream, reserved.value.checkpointIds.getValue(stream), checkpoint)
            } else {
                checkpointManager.addGlobalCheckpoint(reserved.value.checkpointIds, checkpoint)
            }
        }

    /** Spools the stream's records; each file is processed, then its batch, as soon as it is handed on. */
    private suspend fun spoolAndProcess(stream: DestinationStream) = coroutineScope {
        // Without an input partitioner, the descriptor's hash decides, so every record of a stream
        // goes to the same partition.
        val partition = { record: DestinationRecordRaw ->
            inputPartitioner?.getPartition(record, recordQueue.partitions)
                ?: (record.stream.descriptor.hashCode().absoluteValue % recordQueue.partitions)
        }
        // Each file the spooling task hands on gets its own processing job in this scope, which
        // then processes its batch; this method returns once all of them end.
        fileRecords.make(stream, streamQueues.get(stream.descriptor), flushStrategy, spillFileProvider) { file ->
            launch { processRecords.make(stream, file, recordQueue, partition) { processBatch.make(stream, it).execute() }.execute() }
        }.execute()
    }
}
