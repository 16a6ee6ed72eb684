/*
 * Supplies the default JDBC read plan: each stream becomes a single partition, either the whole
 * table or, for an incremental stream, the rows past the saved cursor value. The factory works out
 * that lower bound from the stream's incoming state. The partition turns it into a SelectQuerySpec
 * for the shared SelectQueryGenerator. After reading, the partition writes the new state from the
 * last row, in the same shape that the factory reads back.
 */
package io.calrovo.cdk.read

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import io.calrovo.cdk.discover.Field
import io.calrovo.cdk.util.Jsons
import io.calrovo.protocol.models.v0.SyncMode
import jakarta.inject.Singleton

@Singleton
class DefaultJdbcSharedState(
    override val selectQuerier: SelectQuerier,
    override val selectQueryGenerator: SelectQueryGenerator,
) : JdbcSharedState

class DefaultJdbcStreamState(
    override val sharedState: DefaultJdbcSharedState,
    override val streamFeedBootstrap: StreamFeedBootstrap,
) : JdbcStreamState<DefaultJdbcSharedState>

/**
 * A whole table in full refresh, whose state is empty; or, with a [cursor], the rows above the
 * [cursorLowerBound] in cursor order, whose state is `{"cursor_field": [NAME], "cursor": VALUE}`
 * with the last row's cursor value.
 */
class DefaultJdbcPartition(
    override val streamState: DefaultJdbcStreamState,
    private val cursor: Field?,
    private val cursorLowerBound: JsonNode?,
) : JdbcPartition<DefaultJdbcStreamState> {
    override val nonResumableQuery: SelectQuery
        get() {
            val stream: Stream = streamState.streamFeedBootstrap.stream
            // Without a cursor the spec carries neither an ordering column nor a bound.
            val spec = SelectQuerySpec(stream.table.namespace, stream.table.name!!, stream.fields, cursor, cursorLowerBound)
            return streamState.sharedState.selectQueryGenerator.generate(spec)
        }

    override fun completeState(lastRecord: ObjectNode?): JsonNode {
        val state: ObjectNode = Jsons.createObjectNode()
        if (cursor == null) return state
        state.putArray(CURSOR_FIELD).add(cursor.id)
        // Falls back to the old bound when no row was read, so the state never moves back. With
        // cursor ID, bound 5 and rows up to 9, the state's cursor is 9; with no rows it stays 5;
        // with neither, it is JSON null.
        state.set<Nothing>(CURSOR, lastRecord?.get(cursor.id) ?: cursorLowerBound ?: Jsons.nullNode())
        return state
    }

    companion object {
        const val CURSOR_FIELD = "cursor_field"
        const val CURSOR = "cursor"
    }
}

/** The kit's partitions: one per stream, resuming after the cursor value of the stream's state. */
@Singleton
class DefaultJdbcPartitionFactory(
    override val sharedState: DefaultJdbcSharedState,
) : JdbcPartitionFactory<DefaultJdbcSharedState, DefaultJdbcStreamState, DefaultJdbcPartition> {
    override fun create(streamFeedBootstrap: StreamFeedBootstrap): DefaultJdbcPartition {
        val streamState = DefaultJdbcStreamState(sharedState, streamFeedBootstrap)
        val stream: Stream = streamFeedBootstrap.stream
        val cursor: Field = stream.configuredCursor?.takeIf { stream.configuredSyncMode == SyncMode.INCREMENTAL }
            ?: return DefaultJdbcPartition(streamState, null, null)
        val state: JsonNode? = streamFeedBootstrap.currentState
        // Old state counts only if its cursor_field is exactly [cursor.id]. After a change of
        // cursor, or with a null cursor value, there is no bound and the stream is read from the
        // start.
        val lowerBound: JsonNode? =
            state?.takeIf { it[DefaultJdbcPartition.CURSOR_FIELD]?.map(JsonNode::asText) == listOf(cursor.id) }
                ?.get(DefaultJdbcPartition.CURSOR)?.takeUnless { it.isNull }
        return DefaultJdbcPartition(streamState, cursor, lowerBound)
    }
}
