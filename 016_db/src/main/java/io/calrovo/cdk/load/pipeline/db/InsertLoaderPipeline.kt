/*
 * Runs records through two steps joined by a request queue. Builder workers, one per record-queue
 * partition, keep a connector builder for each stream. A builder emits a request when it reaches
 * the size limit or when its input ends. The request partitioner spreads these requests round
 * robin over at most numRequestExecutors partitions of a queue that reserves memory for them,
 * where executor workers submit each request and wait for it. Input records are also spread round
 * robin over the builder partitions, so one stream can be built on several partitions at once.
 */
package io.calrovo.cdk.load.pipeline.db

import io.calrovo.cdk.load.message.DestinationRecordRaw
import io.calrovo.cdk.load.message.PartitionedQueue
import io.calrovo.cdk.load.message.PipelineEvent
import io.calrovo.cdk.load.message.ResourceReservingPartitionedQueue
import io.calrovo.cdk.load.message.StreamKey
import io.calrovo.cdk.load.message.StrictPartitionedQueue
import io.calrovo.cdk.load.pipeline.BatchAccumulator
import io.calrovo.cdk.load.pipeline.BatchAccumulatorResult
import io.calrovo.cdk.load.pipeline.FinalOutput
import io.calrovo.cdk.load.pipeline.InputPartitioner
import io.calrovo.cdk.load.pipeline.IntermediateOutput
import io.calrovo.cdk.load.pipeline.LoadPipeline
import io.calrovo.cdk.load.pipeline.LoadPipelineStep
import io.calrovo.cdk.load.pipeline.NoOutput
import io.calrovo.cdk.load.pipeline.OutputPartitioner
import io.calrovo.cdk.load.state.ReservationManager
import io.calrovo.cdk.load.task.Task
import io.calrovo.cdk.load.task.internal.LoadPipelineStepTaskFactory
import io.calrovo.cdk.load.write.db.InsertLoader
import io.calrovo.cdk.load.write.db.InsertLoaderRequest
import io.calrovo.cdk.load.write.db.InsertLoaderRequestBuilder
import io.micronaut.context.annotation.Factory
import io.micronaut.context.annotation.Primary
import io.micronaut.context.annotation.Requires
import jakarta.inject.Named
import jakarta.inject.Singleton
import java.io.Closeable
import java.util.concurrent.atomic.AtomicInteger

/** The insert loader: records are built into requests, which are then executed. */
class InsertLoaderPipeline<Q : InsertLoaderRequest>(
    requestBuilderStep: InsertLoaderRequestBuilderStep<Q>,
    requestExecutorStep: InsertLoaderRequestExecutorStep<Q>,
) : LoadPipeline(requestBuilderStep, requestExecutorStep)

/** Builds each stream's records into requests of at most [maxRequestSizeBytes]. */
class InsertLoaderRequestBuilderAccumulator<Q : InsertLoaderRequest>(
    private val loaderFactory: InsertLoader<Q>,
    private val maxRequestSizeBytes: Long,
) : BatchAccumulator<InsertLoaderRequestBuilder<Q>, StreamKey, DestinationRecordRaw, InsertLoaderRequestBuilderAccumulator.Result<Q>> {
    /**
     * Wraps one request so it can travel through the request queue.
     */
    data class Result<Q : InsertLoaderRequest>(val request: Q)

    /**
     * The connector makes one builder for each stream on each builder partition.
     */
    override suspend fun start(key: StreamKey, part: Int): InsertLoaderRequestBuilder<Q> = loaderFactory.createAccumulator(key.stream, part)

    /**
     * While no request is ready this gives NoOutput and keeps the builder; a full request is
     * emitted and the same builder keeps gathering.
     */
    override suspend fun accept(
        input: DestinationRecordRaw,
        state: InsertLoaderRequestBuilder<Q>,
    ): BatchAccumulatorResult<InsertLoaderRequestBuilder<Q>, Result<Q>> =
        state.accept(input, maxRequestSizeBytes)?.let { IntermediateOutput(state, Result(it)) } ?: NoOutput(state)

    /**
     * Emits the leftover records as a last request, or nothing when the builder is empty.
     */
    override suspend fun finish(state: InsertLoaderRequestBuilder<Q>): FinalOutput<InsertLoaderRequestBuilder<Q>, Result<Q>> =
        FinalOutput(state.finish()?.let { Result(it) })
}

/** Executes each request: its records count as persisted once it returns. */
class InsertLoaderRequestExecutorAccumulator<Q : InsertLoaderRequest>(private val insertLoader: InsertLoader<Q>) :
    BatchAccumulator<Closeable, StreamKey, InsertLoaderRequestBuilderAccumulator.Result<Q>, InsertLoaderRequestExecutorAccumulator.Result> {
    data object Result

    /**
     * Executing needs no per-key state, and this Closeable does nothing.
     */
    override suspend fun start(key: StreamKey, part: Int): Closeable = Closeable {}

    override suspend fun accept(
        input: InsertLoaderRequestBuilderAccumulator.Result<Q>,
        state: Closeable,
    ): BatchAccumulatorResult<Closeable, Result> {
        // Suspends until the request returns, so each worker runs its requests one after another
        // and parallelism comes only from the number of executor partitions.
        input.request.submit()
        // Each request is reported right away as a FinalOutput, the kind that finish returns, not
        // as the IntermediateOutput that keeps a state open.
        return FinalOutput(Result)
    }

    /**
     * Nothing is left to report here, because each request was reported when it ran.
     */
    override suspend fun finish(state: Closeable): FinalOutput<Closeable, Result> = FinalOutput(null)
}

/** Sends a stream's requests to the executor partitions in turn, so that they run side by side. */
class InsertLoaderRequestPartitioner<Q : InsertLoaderRequest>(private val insertLoader: InsertLoader<Q>) :
    OutputPartitioner<StreamKey, DestinationRecordRaw, StreamKey, InsertLoaderRequestBuilderAccumulator.Result<Q>> {
    /**
     * One counter is shared by every stream and input partition, so requests alternate over the
     * executors no matter which builder made them.
     */
    private val next = AtomicInteger()

    /**
     * Requests keep the stream key they were built under.
     */
    override fun getOutputKey(inputKey: StreamKey, output: InsertLoaderRequestBuilderAccumulator.Result<Q>): StreamKey = inputKey

    /**
     * With numParts 4 and 2 executors, counter values 0, 1, 2, 3 give parts 0, 1, 0, 1. floorMod
     * keeps the part non-negative after the counter wraps past Int.MAX_VALUE.
     */
    override fun getPart(outputKey: StreamKey, inputPart: Int, numParts: Int): Int =
        Math.floorMod(next.getAndIncrement(), minOf(numParts, insertLoader.numRequestExecutors))
}

/** Spreads the records over the builders in turn: a request holds records of one stream only. */
class InsertLoaderInputPartitionerFactory {
    fun <Q : InsertLoaderRequest> insertLoaderInputPartitioner(insertLoader: InsertLoader<Q>): InputPartitioner {
        // Each partitioner built here gets its own counter.
        val next = AtomicInteger()
        return object : InputPartitioner {
            // The record's stream is not used: with 3 parts, successive records go to 0, 1, 2, 0
            // whatever stream they belong to.
            override fun getPartition(record: DestinationRecordRaw, numParts: Int): Int = Math.floorMod(next.getAndIncrement(), numParts)
        }
    }
}

/** The queue of built requests: as many as fit in a tenth of the memory, one partition per executor. */
class InsertLoaderRequestQueueFactory<Q : InsertLoaderRequest> {
    /**
     * Takes the request size cap from the queue's maxMessageSize.
     */
    fun insertLoaderClampedPartSizeBytes(queue: ResourceReservingPartitionedQueue<*>): Long = queue.maxMessageSize

    /**
     * The queue has numRequestExecutors partitions, the same range that
     * InsertLoaderRequestPartitioner.getPart picks from, and it reserves
     * estimatedByteSizePerRequest for each request.
     */
    fun insertLoaderRequestQueue(
        insertLoader: InsertLoader<Q>,
        reservationManager: ReservationManager,
    ): ResourceReservingPartitionedQueue<PipelineEvent<StreamKey, InsertLoaderRequestBuilderAccumulator.Result<Q>>> =
        ResourceReservingPartitionedQueue(reservationManager, 0.1, insertLoader.numRequestExecutors, insertLoader.estimatedByteSizePerRequest)

    @Factory
    @Requires(bean = InsertLoader::class)
    class RecordQueue {
        /** The records of the insert loader: one partition per builder. */
        @Singleton
        @Primary
        @Named("recordQueue")
        fun recordQueue(@Named("numInputPartitions") numInputPartitions: Int): PartitionedQueue<PipelineEvent<StreamKey, DestinationRecordRaw>> =
            StrictPartitionedQueue(numInputPartitions)
    }
}

/** The first step: each partition of the record queue builds requests into the request queue. */
@Singleton
@Requires(bean = InsertLoader::class)
class InsertLoaderRequestBuilderStep<Q : InsertLoaderRequest>(
    private val accumulator: InsertLoaderRequestBuilderAccumulator<Q>,
    private val partitioner: InsertLoaderRequestPartitioner<Q>,
    @Named("recordQueue") private val inputQueue: PartitionedQueue<PipelineEvent<StreamKey, DestinationRecordRaw>>,
    @Named("insertLoaderRequestQueue")
    private val outputQueue: PartitionedQueue<PipelineEvent<StreamKey, InsertLoaderRequestBuilderAccumulator.Result<Q>>>,
    private val taskFactory: LoadPipelineStepTaskFactory,
) : LoadPipelineStep {
    /**
     * Runs one worker per record-queue partition, so the builders work in parallel.
     */
    override val numWorkers: Int get() = inputQueue.partitions

    override fun taskForPartition(partition: Int): Task =
        taskFactory.create(accumulator, inputQueue.consume(partition), partitioner, outputQueue, partition)
}

/** The last step: each partition of the request queue executes its requests. */
class InsertLoaderRequestExecutorStep<Q : InsertLoaderRequest>(
    private val loader: InsertLoader<Q>,
    private val requestExecutor: InsertLoaderRequestExecutorAccumulator<Q>,
    private val inputQueue: PartitionedQueue<PipelineEvent<StreamKey, InsertLoaderRequestBuilderAccumulator.Result<Q>>>,
    private val taskFactory: LoadPipelineStepTaskFactory,
) : LoadPipelineStep {
    /**
     * Uses no more workers than executors. With 4 queue partitions and 2 executors, only parts 0
     * and 1 get workers, and those are also the only parts the request partitioner picks.
     */
    override val numWorkers: Int get() = minOf(inputQueue.partitions, loader.numRequestExecutors)

    /**
     * Passes no partitioner or output queue because executing a request ends the pipeline.
     */
    override fun taskForPartition(partition: Int): Task =
        taskFactory.create<Closeable, StreamKey, InsertLoaderRequestBuilderAccumulator.Result<Q>, StreamKey, InsertLoaderRequestExecutorAccumulator.Result>(
            requestExecutor,
            inputQueue.consume(partition),
            null,
            null,
            partition,
        )
}
