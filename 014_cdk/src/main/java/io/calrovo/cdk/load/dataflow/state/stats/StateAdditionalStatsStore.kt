package io.calrovo.cdk.load.dataflow.state.stats

import io.calrovo.cdk.load.command.DestinationStream
import jakarta.inject.Singleton
import java.util.concurrent.ConcurrentHashMap

/**
 * Counts, per stream, what conversion did to the values (nulled, truncated) since the stream's
 * last STATE message; the counts go out in that state's destination stats.
 */
@Singleton
class StateAdditionalStatsStore {
    private val counts = ConcurrentHashMap<DestinationStream.Descriptor, ConcurrentHashMap<String, Long>>()

    fun increment(stream: DestinationStream.Descriptor, metric: String, by: Long = 1) {
        counts.compute(stream) { _, m -> (m ?: ConcurrentHashMap()).apply { merge(metric, by, Long::plus) } }
    }

    /** The counts of [streams] since the last drain, which start again from zero. */
    fun drain(streams: Collection<DestinationStream.Descriptor>): Map<String, Double> {
        val total = mutableMapOf<String, Double>()
        for (stream in streams) {
            counts.remove(stream)?.forEach { (metric, count) -> total.merge(metric, count.toDouble(), Double::plus) }
        }
        return total
    }
}

/** Stats that a destination emits apart from its STATE messages. */
interface EmittedStatsStore {
    fun emit()
}
