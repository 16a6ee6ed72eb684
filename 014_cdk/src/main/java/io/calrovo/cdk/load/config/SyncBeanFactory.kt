package io.calrovo.cdk.load.config

import io.calrovo.cdk.load.command.DestinationConfiguration
import io.calrovo.cdk.load.message.ChannelMessageQueue
import io.calrovo.cdk.load.message.QueueReader
import io.calrovo.cdk.load.state.ReservationManager
import io.calrovo.cdk.load.state.SyncManager
import io.calrovo.cdk.load.state.SyncManagerFactory
import io.calrovo.cdk.load.task.internal.ForceFlushEvent
import io.micronaut.context.annotation.Factory
import io.micronaut.context.annotation.Value
import jakarta.inject.Named
import jakarta.inject.Singleton

/** The budgets of the task engine: memory for the records read, disk for those spooled. */
class SyncBeanFactory {
    fun memoryManager(config: DestinationConfiguration): ReservationManager =
        ReservationManager((Runtime.getRuntime().maxMemory() * config.maxMessageQueueMemoryUsageRatio).toLong())

    fun diskManager(availableBytes: Long): ReservationManager = ReservationManager(availableBytes)
}

/** The task engine's beans that no definition of the kit makes. */
@Factory
class TaskEngineBeanFactory {
    @Singleton
    fun syncManager(factory: SyncManagerFactory): SyncManager = factory.make()

    /** The whole heap: each queue of a load pipeline reserves its share of it. */
    @Singleton
    @Named("globalMemoryManager")
    fun globalMemoryManager(): ReservationManager = ReservationManager(Runtime.getRuntime().maxMemory())

    /** How many partitions, and workers of a pipeline's first step, the records are spread over. */
    @Singleton
    @Named("numInputPartitions")
    fun numInputPartitions(@Value("\${calrovo.destination.core.num-input-partitions}") partitions: Int): Int = partitions

    /** The [ForceFlushEvent]s, read by the flush strategy as a [QueueReader]. */
    @Singleton
    fun forceFlushQueue(): ChannelMessageQueue<ForceFlushEvent> = ChannelMessageQueue()
}
