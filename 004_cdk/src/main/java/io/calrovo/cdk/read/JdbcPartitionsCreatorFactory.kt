package io.calrovo.cdk.read

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

/** What every stream of a JDBC read shares: the querier and the source's SQL dialect. */
interface JdbcSharedState {
    val selectQuerier: SelectQuerier
    val selectQueryGenerator: SelectQueryGenerator
}

/** One stream's part of a JDBC read. */
interface JdbcStreamState<A : JdbcSharedState> {
    val sharedState: A
    val streamFeedBootstrap: StreamFeedBootstrap
}

/** A part of a stream that one query reads. */
interface JdbcPartition<S : JdbcStreamState<*>> {
    val streamState: S

    /** The query that reads the whole partition. */
    val nonResumableQuery: SelectQuery

    /** The stream's state once the partition has been read, [lastRecord] being its last row, if any. */
    fun completeState(lastRecord: ObjectNode?): JsonNode
}

/** Makes a stream's partition, starting from the state that the stream resumes from. */
interface JdbcPartitionFactory<A : JdbcSharedState, S : JdbcStreamState<A>, P : JdbcPartition<S>> {
    val sharedState: A

    /** The partition that reads [streamFeedBootstrap]'s stream, or null when there is nothing to read. */
    fun create(streamFeedBootstrap: StreamFeedBootstrap): P?
}

/** Reads JDBC streams through the partitions that the [partitionFactory] makes. */
abstract class JdbcPartitionsCreatorFactory<A : JdbcSharedState, S : JdbcStreamState<A>, P : JdbcPartition<S>>(
    val partitionFactory: JdbcPartitionFactory<A, S, P>,
) : PartitionsCreatorFactory {
    override fun make(feedBootstrap: StreamFeedBootstrap): PartitionsCreator {
        val partition: P = partitionFactory.create(feedBootstrap) ?: return PartitionsCreator { listOf() }
        return partitionsCreator(partition)
    }

    abstract fun partitionsCreator(partition: P): PartitionsCreator
}

/**
 * The sequential mode (`calrovo.connector.extract.jdbc.mode=sequential`): each stream is read as one
 * partition by one query, its records in the query's order, then one STATE.
 */
class JdbcSequentialPartitionsCreatorFactory<A : JdbcSharedState, S : JdbcStreamState<A>, P : JdbcPartition<S>>(
    partitionFactory: JdbcPartitionFactory<A, S, P>,
) : JdbcPartitionsCreatorFactory<A, S, P>(partitionFactory) {
    override fun partitionsCreator(partition: P): PartitionsCreator = PartitionsCreator { listOf(JdbcPartitionReader(partition)) }
}

/** Runs a partition's query, emits a RECORD per row and then the partition's complete state. */
class JdbcPartitionReader<P : JdbcPartition<*>>(private val partition: P) : PartitionReader {
    override fun run() {
        val bootstrap: StreamFeedBootstrap = partition.streamState.streamFeedBootstrap
        var lastRecord: ObjectNode? = null
        partition.streamState.sharedState.selectQuerier.executeQuery(partition.nonResumableQuery).use { result ->
            for (record in result) {
                bootstrap.emit(record)
                lastRecord = record
            }
        }
        bootstrap.checkpoint(partition.completeState(lastRecord))
    }
}
