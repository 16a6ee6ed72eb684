package io.calrovo.cdk.load.state

import io.calrovo.cdk.load.command.DestinationConfiguration
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.message.QueueReader
import io.calrovo.cdk.load.task.internal.ForceFlushEvent

/**
 * Says when a stream's spooled records are handed on: once they reach the configuration's
 * [DestinationConfiguration.recordBatchSizeBytes], or once a [ForceFlushEvent] asks for a record
 * that they hold.
 */
class DefaultFlushStrategy(
    private val config: DestinationConfiguration,
    private val eventQueue: QueueReader<ForceFlushEvent>,
) {
    private val forcedIndexes = mutableMapOf<DestinationStream.Descriptor, Long>()

    @Synchronized
    fun shouldFlush(stream: DestinationStream.Descriptor, rangeRead: LongRange, bytesProcessed: Long): Boolean {
        if (bytesProcessed >= config.recordBatchSizeBytes) return true
        while (true) {
            val event: ForceFlushEvent = eventQueue.poll() ?: break
            event.indexes.forEach { (key, index) -> forcedIndexes.merge(key, index, ::maxOf) }
        }
        return forcedIndexes[stream]?.let { it in rangeRead } ?: false
    }
}
