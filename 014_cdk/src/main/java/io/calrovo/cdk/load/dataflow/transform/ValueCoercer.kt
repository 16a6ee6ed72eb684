package io.calrovo.cdk.load.dataflow.transform

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.protocol.models.v0.CalrovoRecordMessageMetaChange
import java.util.UUID

/**
 * A destination's own rules for the values it writes: [map] turns a value into the form the
 * destination stores, [validate] says whether it fits. [type] is the field's JSON schema.
 */
interface ValueCoercer {
    fun map(value: JsonNode, type: JsonNode?): JsonNode

    fun validate(value: JsonNode, type: JsonNode?): ValidationResult
}

sealed interface ValidationResult {
    data object Valid : ValidationResult

    data class ShouldNullify(val reason: String) : ValidationResult

    data class ShouldTruncate(val truncated: JsonNode, val reason: String) : ValidationResult
}

/** A record once converted: its values keyed by the table's column names, with the changes made. */
data class ConvertedRecord(
    val stream: DestinationStream,
    val rawId: UUID,
    val emittedAtMs: Long,
    val sizeBytes: Long,
    val data: ObjectNode,
    val changes: List<CalrovoRecordMessageMetaChange>,
)
