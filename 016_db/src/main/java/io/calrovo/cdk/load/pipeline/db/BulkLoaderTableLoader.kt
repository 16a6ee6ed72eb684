/*
 * Turns each completed object upload into a load into its table. A queue with one partition per
 * input partition carries the upload results, keyed by stream, and one worker per partition feeds
 * them to BulkLoaderTableLoader. That accumulator creates a connector BulkLoader when a key first
 * appears on a partition, loads objects into it one at a time, and closes it when that key's input
 * ends. The step has no output queue, so nothing moves on after loading.
 */
package io.calrovo.cdk.load.pipeline.db

import io.calrovo.cdk.load.file.object_storage.RemoteObject
import io.calrovo.cdk.load.message.PartitionedQueue
import io.calrovo.cdk.load.message.PipelineEvent
import io.calrovo.cdk.load.message.StreamKey
import io.calrovo.cdk.load.message.StrictPartitionedQueue
import io.calrovo.cdk.load.message.WithStream
import io.calrovo.cdk.load.pipeline.BatchAccumulator
import io.calrovo.cdk.load.pipeline.BatchAccumulatorResult
import io.calrovo.cdk.load.pipeline.FinalOutput
import io.calrovo.cdk.load.pipeline.IntermediateOutput
import io.calrovo.cdk.load.pipeline.LoadPipelineStep
import io.calrovo.cdk.load.pipline.object_storage.ObjectLoaderUploadCompleter
import io.calrovo.cdk.load.task.Task
import io.calrovo.cdk.load.task.internal.LoadPipelineStepTaskFactory
import io.calrovo.cdk.load.write.db.BulkLoader
import io.calrovo.cdk.load.write.db.BulkLoaderFactory
import io.micronaut.context.annotation.Factory
import io.micronaut.context.annotation.Requires
import jakarta.inject.Named
import jakarta.inject.Singleton

/**
 * Loads each object whose upload the object loader completed into its table, through the
 * connector's [BulkLoaderFactory]: one [BulkLoader] per key and partition, closed when the input ends.
 */
class BulkLoaderTableLoader<K : WithStream, T : RemoteObject<*>>(private val bulkLoader: BulkLoaderFactory<K, T>) :
    BatchAccumulator<BulkLoader<T>, K, ObjectLoaderUploadCompleter.UploadResult<T>, BulkLoaderTableLoader.LoadResult> {
    /**
     * Carries no data; it only marks that an object was loaded.
     */
    data object LoadResult

    override suspend fun start(key: K, part: Int): BulkLoader<T> = bulkLoader.create(key, part)

    override suspend fun accept(
        input: ObjectLoaderUploadCompleter.UploadResult<T>,
        state: BulkLoader<T>,
    ): BatchAccumulatorResult<BulkLoader<T>, LoadResult> {
        // Suspends until the object is loaded, so objects of one key and partition load in the
        // order they arrive.
        state.load(input.remoteObject)
        // Passes the same loader back as the state for the next object.
        return IntermediateOutput(state, LoadResult)
    }

    override suspend fun finish(state: BulkLoader<T>): FinalOutput<BulkLoader<T>, LoadResult> {
        // Closing lets the loader end its work for this key; FinalOutput(null) emits no further
        // result.
        state.close()
        return FinalOutput(null)
    }
}

/**
 * For a connector with a [BulkLoaderFactory]: the queue of the object loader's completed uploads,
 * by stream, and the step that loads them, the last of the object loader's pipeline.
 */
@Factory
@Requires(bean = BulkLoaderFactory::class)
class BulkLoaderStepFactory {
    @Singleton
    @Named("completedUploadQueue")
    fun completedUploadQueue(
        @Named("numInputPartitions") numInputPartitions: Int,
    ): PartitionedQueue<PipelineEvent<StreamKey, ObjectLoaderUploadCompleter.UploadResult<RemoteObject<*>>>> =
        StrictPartitionedQueue(numInputPartitions)

    @Singleton
    @Named("completedUploadStep")
    fun completedUploadStep(
        tableLoader: BulkLoaderTableLoader<StreamKey, RemoteObject<*>>,
        @Named("completedUploadQueue") queue: PartitionedQueue<PipelineEvent<StreamKey, ObjectLoaderUploadCompleter.UploadResult<RemoteObject<*>>>>,
        taskFactory: LoadPipelineStepTaskFactory,
    ): LoadPipelineStep =
        object : LoadPipelineStep {
            // Runs one worker per queue partition.
            override val numWorkers: Int get() = queue.partitions

            // Passes no partitioner and no output queue because this is the final step and its
            // results go nowhere.
            override fun taskForPartition(partition: Int): Task =
                taskFactory.create<BulkLoader<RemoteObject<*>>, StreamKey, ObjectLoaderUploadCompleter.UploadResult<RemoteObject<*>>, StreamKey, BulkLoaderTableLoader.LoadResult>(
                    tableLoader,
                    queue.consume(partition),
                    null,
                    null,
                    partition,
                )
        }
}
