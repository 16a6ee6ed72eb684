package io.calrovo.cdk.load.factory.object_storage

import io.calrovo.cdk.load.config.DataChannelMedium
import io.calrovo.cdk.load.file.object_storage.RemoteObject
import io.calrovo.cdk.load.message.DestinationRecordRaw
import io.calrovo.cdk.load.message.PartitionedQueue
import io.calrovo.cdk.load.message.PipelineEvent
import io.calrovo.cdk.load.message.ResourceReservingPartitionedQueue
import io.calrovo.cdk.load.message.StreamKey
import io.calrovo.cdk.load.message.StrictPartitionedQueue
import io.calrovo.cdk.load.pipline.object_storage.ObjectKey
import io.calrovo.cdk.load.pipline.object_storage.ObjectLoaderPartFormatter
import io.calrovo.cdk.load.pipline.object_storage.ObjectLoaderPartLoader
import io.calrovo.cdk.load.pipline.object_storage.ObjectLoaderUploadCompleter
import io.calrovo.cdk.load.state.ReservationManager
import io.calrovo.cdk.load.write.object_storage.ObjectLoader

/**
 * The queues of the object loader: records, parts to load (as many as fit in the loader's share
 * of memory, one partition per part worker), loaded parts (one partition per completer); the same
 * again for file transfer, and the completed uploads.
 */
class ObjectLoaderQueueBeanFactory(private val loader: ObjectLoader) {
    /** The loader's part size, made smaller when a part would not fit in the part queue: once per socket that feeds formatters. */
    fun objectLoaderClampedPartSizeBytes(
        queue: ResourceReservingPartitionedQueue<*>,
        dataChannelMedium: DataChannelMedium,
        dataChannelSocketPaths: List<String>,
    ): Long {
        val producers: Int = if (dataChannelMedium == DataChannelMedium.SOCKET) dataChannelSocketPaths.size.coerceAtLeast(1) else 1
        return minOf(loader.partSizeBytes, queue.maxMessageSize / producers)
    }

    fun recordObjectLoaderPartQueue(globalMemoryManager: ReservationManager) = partQueue(globalMemoryManager)

    fun objectLoaderLoadedPartQueue(): PartitionedQueue<PipelineEvent<ObjectKey, ObjectLoaderPartLoader.PartResult<RemoteObject<*>>>> =
        StrictPartitionedQueue(loader.numUploadCompleters)

    fun recordQueue(numInputPartitions: Int): PartitionedQueue<PipelineEvent<StreamKey, DestinationRecordRaw>> = StrictPartitionedQueue(numInputPartitions)

    fun fileQueue(numInputPartitions: Int): PartitionedQueue<PipelineEvent<StreamKey, DestinationRecordRaw>> = StrictPartitionedQueue(numInputPartitions)

    fun fileObjectLoaderPartQueue(globalMemoryManager: ReservationManager) = partQueue(globalMemoryManager)

    fun fileLoadedPartQueue(): PartitionedQueue<PipelineEvent<ObjectKey, ObjectLoaderPartLoader.PartResult<RemoteObject<*>>>> =
        StrictPartitionedQueue(loader.numUploadCompleters)

    fun completedUploadQueue(): StrictPartitionedQueue<PipelineEvent<StreamKey, ObjectLoaderUploadCompleter.UploadResult<*>>> =
        StrictPartitionedQueue(loader.numUploadCompleters)

    private fun partQueue(globalMemoryManager: ReservationManager): ResourceReservingPartitionedQueue<PipelineEvent<ObjectKey, ObjectLoaderPartFormatter.FormattedPart>> =
        ResourceReservingPartitionedQueue(globalMemoryManager, loader.maxMemoryRatioReservedForParts, loader.numPartWorkers, loader.partSizeBytes)
}
