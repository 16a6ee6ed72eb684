package io.calrovo.cdk.load.factory.object_storage

import io.calrovo.cdk.load.file.object_storage.RemoteObject
import io.calrovo.cdk.load.message.DestinationRecordRaw
import io.calrovo.cdk.load.message.PartitionedQueue
import io.calrovo.cdk.load.message.PipelineEvent
import io.calrovo.cdk.load.message.StreamKey
import io.calrovo.cdk.load.message.WithStream
import io.calrovo.cdk.load.pipeline.BatchAccumulator
import io.calrovo.cdk.load.pipeline.LoadPipeline
import io.calrovo.cdk.load.pipeline.LoadPipelineStep
import io.calrovo.cdk.load.pipeline.OutputPartitioner
import io.calrovo.cdk.load.pipline.object_storage.CompletedUploadPartitioner
import io.calrovo.cdk.load.pipline.object_storage.FormattedPartPartitioner
import io.calrovo.cdk.load.pipline.object_storage.LoadedPartPartitioner
import io.calrovo.cdk.load.pipline.object_storage.ObjectKey
import io.calrovo.cdk.load.pipline.object_storage.ObjectLoaderFilePartFormatter
import io.calrovo.cdk.load.pipline.object_storage.ObjectLoaderPartFormatter
import io.calrovo.cdk.load.pipline.object_storage.ObjectLoaderPartLoader
import io.calrovo.cdk.load.pipline.object_storage.ObjectLoaderUploadCompleter
import io.calrovo.cdk.load.task.Task
import io.calrovo.cdk.load.task.internal.LoadPipelineStepTaskFactory
import io.calrovo.cdk.load.write.object_storage.ObjectLoader
import io.micronaut.context.annotation.Factory
import io.micronaut.context.annotation.Requires
import io.micronaut.core.annotation.Nullable
import jakarta.inject.Named
import jakarta.inject.Singleton

/** One step of the object loader: a task per partition of its [inputQueue]; without an [outputQueue] it is the last step. */
class ObjectLoaderStep<S, K1 : WithStream, T, K2 : WithStream, U : Any>(
    private val accumulator: BatchAccumulator<S, K1, T, U>,
    private val inputQueue: PartitionedQueue<PipelineEvent<K1, T>>,
    private val partitioner: OutputPartitioner<K1, T, K2, U>?,
    private val outputQueue: PartitionedQueue<PipelineEvent<K2, U>>?,
    private val taskFactory: LoadPipelineStepTaskFactory,
) : LoadPipelineStep {
    override val numWorkers: Int get() = inputQueue.partitions

    override fun taskForPartition(partition: Int): Task = taskFactory.create(accumulator, inputQueue.consume(partition), partitioner, outputQueue, partition)
}

/**
 * The object loader: records (or, in file transfer, the files they name) are formatted into parts,
 * which are uploaded, then their objects completed, and then taken on by the [nextSteps], if any.
 */
class ObjectLoaderPipeline(
    formatterStep: LoadPipelineStep,
    partLoaderStep: LoadPipelineStep,
    completerStep: LoadPipelineStep,
    vararg nextSteps: LoadPipelineStep,
) : LoadPipeline(formatterStep, partLoaderStep, completerStep, *nextSteps)

/**
 * Makes the object loader's pipeline and its steps, on the record queues, or on the file queues
 * where [IsFileTransferCondition] holds. Both read the records from the `recordQueue`.
 */
class ObjectLoaderStepBeanFactory {
    @Factory
    @Requires(bean = ObjectLoader::class)
    class Steps(private val taskFactory: LoadPipelineStepTaskFactory) {
        @Singleton
        @Requires(property = IsFileTransferCondition.PROPERTY, notEquals = "true")
        fun <T : RemoteObject<*>> objectLoaderPipeline(
            formatter: ObjectLoaderPartFormatter,
            @Named("recordQueue") records: PartitionedQueue<PipelineEvent<StreamKey, DestinationRecordRaw>>,
            @Named("objectLoaderPartQueue") parts: PartitionedQueue<PipelineEvent<ObjectKey, ObjectLoaderPartFormatter.FormattedPart>>,
            partLoader: ObjectLoaderPartLoader<T>,
            @Named("objectLoaderLoadedPartQueue") loadedParts: PartitionedQueue<PipelineEvent<ObjectKey, ObjectLoaderPartLoader.PartResult<T>>>,
            completer: ObjectLoaderUploadCompleter<T>,
            @Nullable @Named("completedUploadQueue") completedUploads: PartitionedQueue<PipelineEvent<StreamKey, ObjectLoaderUploadCompleter.UploadResult<T>>>?,
            @Nullable @Named("completedUploadStep") completedUploadStep: LoadPipelineStep?,
        ): LoadPipeline = pipeline(formatter, records, parts, partLoader, loadedParts, completer, completedUploads, completedUploadStep)

        @Singleton
        @Requires(condition = IsFileTransferCondition::class)
        fun <T : RemoteObject<*>> fileTransferPipeline(
            fileFormatter: ObjectLoaderFilePartFormatter,
            @Named("recordQueue") fileRecords: PartitionedQueue<PipelineEvent<StreamKey, DestinationRecordRaw>>,
            @Named("filePartQueue") fileParts: PartitionedQueue<PipelineEvent<ObjectKey, ObjectLoaderPartFormatter.FormattedPart>>,
            loader: ObjectLoaderPartLoader<T>,
            @Named("fileLoadedPartQueue") fileLoadedParts: PartitionedQueue<PipelineEvent<ObjectKey, ObjectLoaderPartLoader.PartResult<T>>>,
            fileCompleter: ObjectLoaderUploadCompleter<T>,
        ): LoadPipeline = pipeline(fileFormatter, fileRecords, fileParts, loader, fileLoadedParts, fileCompleter)

        /**
         * Formatter, part loader and completer steps, each on the queue that the one before it fills;
         * the completer's is the last, unless the connector takes the completed uploads on (a bulk
         * loader): then they go, by stream, to [completedUploads], which its [completedUploadStep] reads.
         */
        private fun <S, T : RemoteObject<*>> pipeline(
            formatter: BatchAccumulator<S, StreamKey, DestinationRecordRaw, ObjectLoaderPartFormatter.FormattedPart>,
            records: PartitionedQueue<PipelineEvent<StreamKey, DestinationRecordRaw>>,
            parts: PartitionedQueue<PipelineEvent<ObjectKey, ObjectLoaderPartFormatter.FormattedPart>>,
            partLoader: ObjectLoaderPartLoader<T>,
            loadedParts: PartitionedQueue<PipelineEvent<ObjectKey, ObjectLoaderPartLoader.PartResult<T>>>,
            completer: ObjectLoaderUploadCompleter<T>,
            completedUploads: PartitionedQueue<PipelineEvent<StreamKey, ObjectLoaderUploadCompleter.UploadResult<T>>>? = null,
            completedUploadStep: LoadPipelineStep? = null,
        ): LoadPipeline =
            ObjectLoaderPipeline(
                ObjectLoaderStep(formatter, records, FormattedPartPartitioner(), parts, taskFactory),
                ObjectLoaderStep(partLoader, parts, LoadedPartPartitioner(), loadedParts, taskFactory),
                ObjectLoaderStep<ObjectLoaderUploadCompleter.State, ObjectKey, ObjectLoaderPartLoader.PartResult<T>, StreamKey, ObjectLoaderUploadCompleter.UploadResult<T>>(
                    completer, loadedParts, completedUploads?.let { CompletedUploadPartitioner() }, completedUploads, taskFactory,
                ),
                *listOfNotNull(completedUploadStep).toTypedArray(),
            )
    }
}
