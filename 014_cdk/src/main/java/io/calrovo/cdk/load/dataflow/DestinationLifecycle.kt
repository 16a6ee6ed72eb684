/*
 * Runs a sync in a fixed order. run sets up the writer, starts a periodic reconciler, and runs one
 * pipeline per input stream at once. After the pipelines it finalizes every catalog stream, stops
 * the reconciler and reconciles one last time. Each pipeline shares a CheckpointTracker with the
 * reconciler: the pipeline reports records read, STATE messages, and records persisted after each
 * flush, and the reconciler takes the states whose records are all persisted and hands them to the
 * output consumer. Once setup has succeeded, teardown runs however the sync ends, and states still
 * pending at the end fail the sync.
 */
package io.calrovo.cdk.load.dataflow

import io.calrovo.cdk.SystemErrorException
import io.calrovo.cdk.load.command.DestinationCatalog
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.config.DataChannelFormat
import io.calrovo.cdk.load.dataflow.config.model.AggregatePublishingConfig
import io.calrovo.cdk.load.dataflow.config.model.ConnectorInputStreams
import io.calrovo.cdk.load.dataflow.state.stats.EmittedStatsStore
import io.calrovo.cdk.load.dataflow.state.stats.StateAdditionalStatsStore
import io.calrovo.cdk.load.dataflow.transform.ConvertedRecord
import io.calrovo.cdk.load.dataflow.transform.medium.JsonConverter
import io.calrovo.cdk.load.dataflow.transform.medium.ProtobufConverter
import io.calrovo.cdk.load.file.TimeProvider
import io.calrovo.cdk.load.message.CheckpointMessage
import io.calrovo.cdk.load.message.DestinationMessage
import io.calrovo.cdk.load.message.DestinationMessageFactory
import io.calrovo.cdk.load.message.DestinationRecordRaw
import io.calrovo.cdk.load.message.IgnoredMessage
import io.calrovo.cdk.load.message.ProtocolMessageDeserializer
import io.calrovo.cdk.load.task.DestinationTaskLauncher
import io.calrovo.cdk.load.write.DestinationWriter
import io.calrovo.cdk.output.OutputConsumer
import io.calrovo.protocol.models.v0.CalrovoStateMessage
import io.calrovo.protocol.models.v0.CalrovoStateStats
import io.calrovo.protocol.protobuf.CalrovoMessage.CalrovoMessageProtobuf
import io.github.oshai.kotlinlogging.KotlinLogging
import io.micronaut.core.annotation.Nullable
import jakarta.inject.Named
import jakarta.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.time.Duration

private val log = KotlinLogging.logger {}

/**
 * The write job on the dataflow engine. Each input stream runs as one pipeline: its messages are
 * read and deserialized, its records converted and gathered per stream into aggregates, and an
 * aggregate that is full (or left at the end of the input) is flushed into the [DestinationWriter].
 * A STATE message is passed on, with the count of its records, once every record read before it
 * is written; the state reconciler does that, in the order the states came. A connector with a
 * load pipeline runs on the task engine ([DestinationTaskLauncher]) instead.
 */
@Singleton
class DestinationLifecycle(
    private val writer: DestinationWriter,
    private val catalog: DestinationCatalog,
    @Named("inputStreams") private val inputStreams: ConnectorInputStreams,
    @Named("dataChannelFormat") private val format: DataChannelFormat,
    private val deserializer: ProtocolMessageDeserializer,
    private val messageFactory: DestinationMessageFactory,
    private val jsonConverter: JsonConverter,
    private val protobufConverter: ProtobufConverter,
    private val aggregateConfig: AggregatePublishingConfig,
    private val statsStore: StateAdditionalStatsStore,
    private val emittedStatsStore: EmittedStatsStore,
    private val outputConsumer: OutputConsumer,
    private val timeProvider: TimeProvider,
    @Nullable @Named("stateReconciliationInterval") stateReconciliationInterval: Duration?,
    @Named("pipelineRunnerScope") private val pipelineScope: CoroutineScope,
    @Named("aggregationDispatcher") private val aggregationDispatcher: ExecutorCoroutineDispatcher,
    @Named("flushDispatcher") private val flushDispatcher: CoroutineDispatcher,
    @Named("stateReconcilerScope") private val stateScope: CoroutineScope,
    @Named("streamFinalizeDispatcher") private val streamFinalizeDispatcher: CoroutineDispatcher,
    @Named("finalFlushDispatcher") private val finalFlushDispatcher: CoroutineDispatcher,
    @Nullable private val taskLauncher: DestinationTaskLauncher?,
) {
    /**
     * Without a configured interval the reconciler wakes every 1000 ms.
     */
    private val reconciliationMs: Long = (stateReconciliationInterval ?: Duration.ofSeconds(1)).toMillis()
    /**
     * There is one tracker per input stream, paired by position in run's zip, so a state waits
     * only for records read from its own input.
     */
    private val trackers: List<CheckpointTracker> = inputStreams.map { CheckpointTracker() }

    fun run() {
        // The task engine takes the whole sync, and the aggregation thread pool is closed first
        // because no pipeline runs on this path.
        taskLauncher?.let { aggregationDispatcher.close(); return it.run() }
        writer.setup()
        try {
            val reconciler =
                stateScope.launch {
                    // The loop ends when the reconciler is cancelled in the finally below.
                    while (isActive) {
                        timeProvider.delay(reconciliationMs)
                        reconcile()
                    }
                }
            try {
                runBlocking {
                    // awaitAll returns once every pipeline has finished, and rethrows if any
                    // pipeline fails.
                    inputStreams.zip(trackers)
                        .map { (input, tracker) -> pipelineScope.async { pipeline(input, tracker) } }
                        .awaitAll()
                    // Finalization starts only after every pipeline, including its final flushes,
                    // is done, and it covers every catalog stream, also streams that got no
                    // records.
                    catalog.streams
                        .map { stream -> async(streamFinalizeDispatcher) { writer.finalizeStream(stream) } }
                        .awaitAll()
                }
            } finally {
                // This runs even when a pipeline fails; join waits until the loop has really
                // stopped, so the final reconcile below never overlaps it.
                runBlocking { reconciler.cancel(); reconciler.join() }
                aggregationDispatcher.close()
            }
            // The last pass picks up states made ready by the final flushes; it is skipped when
            // the pipelines threw.
            reconcile()
            // A leftover state means one of its needed counts was never reached, for example a
            // state that counted 5 records of a stream whose flushes reported only 4 persisted.
            val left: Int = trackers.sumOf { it.pending() }
            if (left > 0) throw SystemErrorException("$left STATE messages were left unpersisted")
        } finally {
            writer.teardown()
        }
    }

    /**
     * Synchronized so the periodic call and the final call never interleave output; each tracker's
     * states leave in their own arrival order, trackers in list order.
     */
    @Synchronized
    private fun reconcile() {
        for (tracker in trackers) {
            tracker.takeReady().forEach { outputConsumer.accept(it) }
        }
        // Other stats are emitted once per pass, after that pass's states.
        emittedStatsStore.emit()
    }

    /**
     * Reads and aggregates on the aggregation dispatcher, flushing a stream's aggregate whenever
     * it is full, then flushes what is left concurrently.
     */
    private suspend fun pipeline(input: InputStream, tracker: CheckpointTracker) {
        val aggregates = mutableMapOf<DestinationStream, Aggregate>()
        // Reading, converting and mid-stream flushes run in sequence here, so a flush suspends the
        // reading until its write returns.
        withContext(aggregationDispatcher) {
            for (message in messages(input)) {
                when (message) {
                    is DestinationRecordRaw -> {
                        val converter = if (message.protobuf != null) protobufConverter else jsonConverter
                        val aggregate = aggregates.getOrPut(message.stream) { Aggregate() }
                        aggregate.add(converter.convert(message))
                        // A record counts as received only after conversion succeeds, and before
                        // any flush that includes it, so a following state's needs include it.
                        tracker.received(message.stream.descriptor)
                        if (aggregate.isFull()) flush(message.stream, aggregate, tracker, flushDispatcher)
                    }
                    is CheckpointMessage -> {
                        // A global state drains the conversion stats of every catalog stream, and
                        // a stream state drains only its own stream's stats.
                        val streams = message.stream?.let { listOf(it) } ?: catalog.streams.map { it.descriptor }
                        tracker.checkpoint(message, statsStore.drain(streams))
                    }
                    IgnoredMessage -> {}
                }
            }
        }
        // Leftover aggregates are flushed in parallel; an empty one returns at once in flush.
        withContext(finalFlushDispatcher) {
            aggregates.map { (stream, aggregate) -> async { flush(stream, aggregate, tracker, finalFlushDispatcher) } }.awaitAll()
        }
    }

    /**
     * The sequence is lazy, so messages are read from the input only as the pipeline loop pulls
     * them.
     */
    private fun messages(input: InputStream): Sequence<DestinationMessage> =
        when (format) {
            DataChannelFormat.JSONL ->
                input.bufferedReader().lineSequence().filter { it.isNotBlank() }.map { deserializer.deserialize(it) }
            DataChannelFormat.PROTOBUF ->
                generateSequence {
                    try {
                        CalrovoMessageProtobuf.parseDelimitedFrom(input)
                    } catch (e: Exception) {
                        throw SystemErrorException("malformed protobuf message: ${e.message}", e)
                    }
                }.map {
                    if (it.hasRecord()) {
                        // The size of the whole framed message becomes the record's size in bytes,
                        // which feeds the aggregate's byte limit.
                        messageFactory.fromProtobuf(it.record, it.serializedSize.toLong())
                    } else if (it.hasCalrovoProtocolMessage()) {
                        deserializer.deserialize(it.calrovoProtocolMessage)
                    } else {
                        IgnoredMessage
                    }
                }
        }

    /**
     * take empties the aggregate before the write, so the next records start a fresh list. The
     * tracker counts the records only after write returns, so if the write fails, states waiting
     * on them stay pending.
     */
    private suspend fun flush(stream: DestinationStream, aggregate: Aggregate, tracker: CheckpointTracker, dispatcher: CoroutineDispatcher) {
        val records: List<ConvertedRecord> = aggregate.take()
        if (records.isEmpty()) return
        withContext(dispatcher) { writer.write(stream, records) }
        log.debug { "flushed ${records.size} records of ${stream.descriptor}" }
        tracker.persisted(stream.descriptor, records.size.toLong())
    }

    /** The records of one stream that wait to be flushed. */
    private inner class Aggregate {
        /**
         * The field is a var because take hands this list out and puts a new one in its place, so
         * later adds never touch the returned list.
         */
        private var records = mutableListOf<ConvertedRecord>()
        private var bytes = 0L

        fun add(record: ConvertedRecord) {
            records += record
            bytes += record.sizeBytes
        }

        /**
         * The aggregate is full at whichever limit comes first; with the defaults that is 100000
         * records or 50000000 estimated bytes, summed from each record's sizeBytes.
         */
        fun isFull(): Boolean = records.size >= aggregateConfig.maxRecordsPerAgg || bytes >= aggregateConfig.maxEstBytesPerAgg

        fun take(): List<ConvertedRecord> = records.also { records = mutableListOf(); bytes = 0 }
    }
}

/**
 * Follows one pipeline's STATE messages: how many records of each stream had been read when a
 * state came, and how many are written. A state of a stream waits for that stream's records, a
 * global state for all records; its count is that of the records since the last state like it.
 */
private class CheckpointTracker {
    /**
     * needed holds, per stream, how many records had been received when the state came; the state
     * is ready once persisted counts reach them.
     */
    private class Pending(val checkpoint: CheckpointMessage, val needed: Map<DestinationStream.Descriptor, Long>, val stats: CalrovoStateStats)

    private val received = mutableMapOf<DestinationStream.Descriptor, Long>()
    private val persisted = mutableMapOf<DestinationStream.Descriptor, Long>()
    /**
     * The key is the stream for stream states and null for global states; each record bumps both
     * its stream's key and the null key.
     */
    private val sinceLast = mutableMapOf<DestinationStream.Descriptor?, Long>()
    private val pending = ArrayDeque<Pending>()

    @Synchronized
    fun received(stream: DestinationStream.Descriptor) {
        received.merge(stream, 1, Long::plus)
        sinceLast.merge(stream, 1, Long::plus)
        sinceLast.merge(null, 1, Long::plus)
    }

    @Synchronized
    fun checkpoint(checkpoint: CheckpointMessage, additionalStats: Map<String, Double>) {
        // With received {A:3, B:2}, a state of A needs A≥3, while a global state needs A≥3 and
        // B≥2; streams not yet seen are not needed.
        val needed = checkpoint.stream?.let { mapOf(it to (received[it] ?: 0)) } ?: received.toMap()
        // Removing the counter restarts the count for the next state of the same kind. For
        // example, 3 records of A then a state of A gives 3; then 2 more of A and a global state
        // gives 5, because no global state came before it.
        val count: Long = sinceLast.remove(checkpoint.stream) ?: 0
        // An empty stats map becomes null, so the state carries no extra stats.
        pending += Pending(checkpoint, needed, CalrovoStateStats(count.toDouble(), additionalStats.ifEmpty { null }))
    }

    @Synchronized
    fun persisted(stream: DestinationStream.Descriptor, count: Long) {
        persisted.merge(stream, count, Long::plus)
    }

    @Synchronized
    fun takeReady(): List<CalrovoStateMessage> {
        val ready = mutableListOf<CalrovoStateMessage>()
        // Strictly first in, first out: a state that is not ready holds back later ready ones. A
        // stream without a persisted entry counts as 0, so a need of 0 is met at once.
        while (pending.isNotEmpty() && pending.first().needed.all { (stream, n) -> (persisted[stream] ?: 0) >= n }) {
            val next = pending.removeFirst()
            // copy leaves the tracked message as it was and adds only the destination stats.
            ready += next.checkpoint.message.copy(destinationStats = next.stats)
        }
        return ready
    }

    @Synchronized
    fun pending(): Int = pending.size
}
