package io.calrovo.cdk.load.pipeline

import io.calrovo.cdk.load.message.DestinationRecordRaw
import io.calrovo.cdk.load.task.Task

/**
 * Folds the inputs of one key, on one partition of a step, into outputs. [S] is the state it
 * keeps between inputs, [K] the key, [T] an input and [U] an output.
 */
interface BatchAccumulator<S, K, T, U> {
    suspend fun start(key: K, part: Int): S

    suspend fun accept(input: T, state: S): BatchAccumulatorResult<S, U>

    /** The last output of a key whose input has ended. */
    suspend fun finish(state: S): FinalOutput<S, U>
}

sealed interface BatchAccumulatorResult<S, U> {
    val nextState: S?
    val output: U?
}

/** No output yet: the key goes on with [nextState]. */
data class NoOutput<S, U>(override val nextState: S) : BatchAccumulatorResult<S, U> {
    override val output: U? get() = null
}

/** An [output], and the key goes on with [nextState]. */
data class IntermediateOutput<S, U>(override val nextState: S, override val output: U) : BatchAccumulatorResult<S, U>

/** The key's state is done with this [output]: its next input starts a new state. */
data class FinalOutput<S, U>(override val output: U?) : BatchAccumulatorResult<S, U> {
    override val nextState: S? get() = null
}

/** Says which partition of the load pipeline's record queue a record goes to. */
interface InputPartitioner {
    fun getPartition(record: DestinationRecordRaw, numParts: Int): Int
}

/** Says where the outputs of a step go in the next step's queue. */
interface OutputPartitioner<K1, T, K2, U> {
    fun getOutputKey(inputKey: K1, output: U): K2

    fun getPart(outputKey: K2, inputPart: Int, numParts: Int): Int
}

/** One step of a load pipeline: [numWorkers] tasks, one per partition of its input. */
interface LoadPipelineStep {
    val numWorkers: Int

    fun taskForPartition(partition: Int): Task
}

/**
 * A connector's way of loading records on the task engine: its steps pass the records, read from
 * the `recordQueue`, along queues; the last step marks them persisted.
 */
abstract class LoadPipeline(vararg val steps: LoadPipelineStep)
