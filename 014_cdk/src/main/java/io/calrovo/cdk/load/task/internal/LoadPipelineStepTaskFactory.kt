package io.calrovo.cdk.load.task.internal

import io.calrovo.cdk.load.message.PartitionedQueue
import io.calrovo.cdk.load.message.PipelineEvent
import io.calrovo.cdk.load.message.WithStream
import io.calrovo.cdk.load.pipeline.BatchAccumulator
import io.calrovo.cdk.load.pipeline.OutputPartitioner
import io.calrovo.cdk.load.state.SyncManager
import io.calrovo.cdk.load.task.Task
import jakarta.inject.Singleton
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Makes the task of one partition of a load pipeline's step: it runs each input key's state
 * through the [BatchAccumulator] and hands each output, with the checkpoint counts of the inputs
 * folded into it, to the next step's [PartitionedQueue]; the last step (no queue) marks them
 * persisted. When the input ends, each state is finished; the output queue is closed when the
 * last of the tasks made to write it ends.
 */
@Singleton
class LoadPipelineStepTaskFactory(private val syncManager: SyncManager) {
    private val producers = ConcurrentHashMap<PartitionedQueue<*>, AtomicInteger>()

    fun <S, K1 : WithStream, T, K2 : WithStream, U : Any> create(
        batchAccumulator: BatchAccumulator<S, K1, T, U>,
        inputFlow: Flow<PipelineEvent<K1, T>>,
        outputPartitioner: OutputPartitioner<K1, T, K2, U>?,
        outputQueue: PartitionedQueue<PipelineEvent<K2, U>>?,
        part: Int,
    ): Task {
        outputQueue?.let { producers.computeIfAbsent(it) { AtomicInteger() }.incrementAndGet() }
        return Task { run(batchAccumulator, inputFlow, outputPartitioner, outputQueue, part) }
    }

    private suspend fun <S, K1 : WithStream, T, K2 : WithStream, U : Any> run(
        batchAccumulator: BatchAccumulator<S, K1, T, U>,
        inputFlow: Flow<PipelineEvent<K1, T>>,
        outputPartitioner: OutputPartitioner<K1, T, K2, U>?,
        outputQueue: PartitionedQueue<PipelineEvent<K2, U>>?,
        part: Int,
    ) {
        val states = mutableMapOf<K1, Pair<S, MutableMap<Int, Long>>>()

        suspend fun emit(key: K1, output: U?, counts: Map<Int, Long>) {
            if (output == null) return
            if (outputQueue == null || outputPartitioner == null) {
                syncManager.getStreamManager(key.stream).incrementPersistedCount(counts)
            } else {
                val outputKey: K2 = outputPartitioner.getOutputKey(key, output)
                val target: Int = outputPartitioner.getPart(outputKey, part, outputQueue.partitions)
                outputQueue.publish(PipelineEvent(outputKey, output, counts), target)
            }
        }

        inputFlow.collect { event ->
            val (state, counts) = states[event.key] ?: (batchAccumulator.start(event.key, part) to mutableMapOf())
            event.checkpointCounts.forEach { (id, n) -> counts.merge(id, n, Long::plus) }
            val result = batchAccumulator.accept(event.value, state)
            if (result.output != null) emit(event.key, result.output, counts.toMap())
            val next: S? = result.nextState
            if (next == null) states.remove(event.key) else states[event.key] = next to (if (result.output != null) mutableMapOf() else counts)
        }
        states.forEach { (key, value) -> emit(key, batchAccumulator.finish(value.first).output, value.second) }
        if (outputQueue != null && producers.getValue(outputQueue).decrementAndGet() == 0) outputQueue.close()
    }
}
