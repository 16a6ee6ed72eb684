/*
 * Turns a validation result into the value to store. Valid keeps the value, ShouldNullify gives
 * JSON null, and ShouldTruncate gives the truncated value. Each of the last two appends a change
 * with the field and reason to the caller's list, and adds one to the stream's count under the
 * matching metric name below. Those counts stay in StateAdditionalStatsStore until the next STATE
 * message covering the stream drains them.
 */
package io.calrovo.cdk.load.dataflow.transform.data

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.NullNode
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.dataflow.state.stats.StateAdditionalStatsStore
import io.calrovo.cdk.load.dataflow.transform.ValidationResult
import io.calrovo.protocol.models.v0.CalrovoRecordMessageMetaChange
import io.calrovo.protocol.models.v0.CalrovoRecordMessageMetaChange.Change

/** Applies a [ValidationResult] to a value: notes the change in the record and counts it. */
class ValidationResultHandler(private val stateAdditionalStatsStore: StateAdditionalStatsStore) {
    /**
     * changes is changed in place and belongs to the record being converted, so the new entries
     * follow those already there.
     */
    fun handle(
        stream: DestinationStream.Descriptor,
        field: String,
        value: JsonNode,
        result: ValidationResult,
        changes: MutableList<CalrovoRecordMessageMetaChange>,
    ): JsonNode =
        when (result) {
            ValidationResult.Valid -> value
            is ValidationResult.ShouldNullify -> {
                changes += CalrovoRecordMessageMetaChange(field, Change.NULLED, result.reason)
                stateAdditionalStatsStore.increment(stream, NULLED_VALUE_COUNT)
                NullNode.instance
            }
            is ValidationResult.ShouldTruncate -> {
                changes += CalrovoRecordMessageMetaChange(field, Change.TRUNCATED, result.reason)
                stateAdditionalStatsStore.increment(stream, TRUNCATED_VALUE_COUNT)
                result.truncated
            }
        }

    /**
     * These names become keys of the additional stats in a STATE message's destination stats.
     */
    companion object {
        const val NULLED_VALUE_COUNT = "nulledValueCount"
        const val TRUNCATED_VALUE_COUNT = "truncatedValueCount"
    }
}
