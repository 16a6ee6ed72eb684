package io.calrovo.cdk.load.dataflow.transform.defaults

import com.fasterxml.jackson.databind.JsonNode
import io.calrovo.cdk.load.dataflow.transform.ValidationResult
import io.calrovo.cdk.load.dataflow.transform.ValueCoercer

/** The coercer of a destination that takes every value as it comes. */
class NoOpCoercer : ValueCoercer {
    override fun map(value: JsonNode, type: JsonNode?): JsonNode = value

    override fun validate(value: JsonNode, type: JsonNode?): ValidationResult = ValidationResult.Valid
}
