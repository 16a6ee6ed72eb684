package io.calrovo.cdk.load.schema

import com.fasterxml.jackson.databind.JsonNode
import io.calrovo.cdk.load.command.DestinationStream
import io.micronaut.context.annotation.Secondary
import jakarta.inject.Singleton

/** Where a stream lands: its table's name, and the column that each of its fields becomes. */
data class TableSchema(val tableName: String, val columnNames: Map<String, String>)

/** A destination's naming rules for tables and columns. */
interface TableSchemaMapper {
    fun toTableName(descriptor: DestinationStream.Descriptor): String

    fun toColumnName(name: String): String
}

/** Keeps the names as the source gave them: a table is named after its stream. */
@Singleton
@Secondary
class IdentityTableSchemaMapper : TableSchemaMapper {
    override fun toTableName(descriptor: DestinationStream.Descriptor): String = descriptor.name

    override fun toColumnName(name: String): String = name
}

/**
 * Names the tables of a sync. Two streams whose names the mapper makes equal (case aside) get
 * their namespace, and then a counter, appended so that each table is distinct.
 */
class TableNameResolver(private val mapper: TableSchemaMapper) {
    fun getTableNameMapping(descriptors: Set<DestinationStream.Descriptor>): Map<DestinationStream.Descriptor, String> =
        uniqueNames(descriptors.toList(), { mapper.toTableName(it) }, { mapper.toTableName(it.copy(name = "${it.namespace}_${it.name}")) })
}

/** Names the columns of a table, in the same way as [TableNameResolver] names tables. */
class ColumnNameResolver(private val mapper: TableSchemaMapper) {
    fun getColumnNameMapping(fields: List<String>): Map<String, String> =
        uniqueNames(fields, { mapper.toColumnName(it) }, { mapper.toColumnName(it) })
}

/** Makes a stream's [TableSchema] from its table name and JSON schema. */
class TableSchemaFactory(private val mapper: TableSchemaMapper, private val colNameResolver: ColumnNameResolver) {
    fun make(tableName: String, schema: JsonNode?): TableSchema {
        val fields: List<String> = schema?.get("properties")?.fieldNames()?.asSequence()?.toList() ?: listOf()
        return TableSchema(tableName, colNameResolver.getColumnNameMapping(fields))
    }
}

private fun <T> uniqueNames(items: List<T>, name: (T) -> String, fallback: (T) -> String): Map<T, String> {
    val taken = mutableSetOf<String>()
    return items.associateWith { item ->
        var candidate: String = name(item)
        if (candidate.lowercase() in taken) candidate = fallback(item)
        var suffix = 1
        val base = candidate
        while (candidate.lowercase() in taken) candidate = "${base}_${suffix++}"
        taken += candidate.lowercase()
        candidate
    }
}
