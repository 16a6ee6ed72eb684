package io.calrovo.cdk.read

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import io.calrovo.cdk.discover.Field
import io.calrovo.cdk.discover.FieldType
import io.micronaut.context.annotation.DefaultImplementation

/** Runs a [SelectQuery] and hands back its rows, one JSON object per row. */
@DefaultImplementation(JdbcSelectQuerier::class)
interface SelectQuerier {
    fun executeQuery(q: SelectQuery): Result

    interface Result : Iterator<ObjectNode>, AutoCloseable
}

/** A query in the source's SQL dialect, the [columns] it selects, and the values of its parameters. */
data class SelectQuery(val sql: String, val columns: List<Field>, val bindings: List<Binding> = listOf()) {
    data class Binding(val value: JsonNode, val type: FieldType)
}

/**
 * What to select: the [columns] of a table, all its rows, or with a [cursor] the rows whose cursor
 * lies above [cursorLowerBound] (all of them when it is null), in the cursor's order.
 */
data class SelectQuerySpec(
    val namespace: String?,
    val name: String,
    val columns: List<Field>,
    val cursor: Field? = null,
    val cursorLowerBound: JsonNode? = null,
)

/** Writes a [SelectQuerySpec] in the source's SQL dialect: the piece each JDBC source supplies. */
interface SelectQueryGenerator {
    fun generate(spec: SelectQuerySpec): SelectQuery
}
