package io.calrovo.cdk.load.toolkits.iceberg.parquet.io

import com.fasterxml.jackson.databind.JsonNode
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.data.CalrovoValueCoercer
import io.calrovo.cdk.load.dataflow.transform.ConvertedRecord
import io.calrovo.cdk.load.toolkits.iceberg.parquet.TableIdGenerator
import org.apache.iceberg.DataFile
import org.apache.iceberg.FileFormat
import org.apache.iceberg.Schema
import org.apache.iceberg.Table
import org.apache.iceberg.catalog.Catalog
import org.apache.iceberg.catalog.SupportsNamespaces
import org.apache.iceberg.catalog.TableIdentifier
import org.apache.iceberg.data.GenericFileWriterFactory
import org.apache.iceberg.data.GenericRecord
import org.apache.iceberg.data.Record
import org.apache.iceberg.io.DataWriter
import org.apache.iceberg.io.OutputFileFactory
import org.apache.iceberg.types.Type
import org.apache.iceberg.types.Types
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** Ties streams to Iceberg: their table's name, schema and records. */
class IcebergUtil(private val tableIdGenerator: TableIdGenerator, private val coercer: CalrovoValueCoercer) {
    fun toTableIdentifier(stream: DestinationStream.Descriptor): TableIdentifier = tableIdGenerator.toTableIdentifier(stream)

    /**
     * The table schema of [stream]'s columns, all optional: JSON integers are longs (ints with
     * `"format": "int32"`), numbers doubles, dates and date-times dates and timestamps with zone;
     * objects, arrays and untyped values are kept as JSON text.
     */
    fun toIcebergSchema(stream: DestinationStream): Schema {
        val properties: JsonNode? = stream.schema?.get("properties")
        return Schema(
            stream.tableSchema.columnNames.entries.mapIndexed { i, (field, column) ->
                Types.NestedField.optional(i + 1, column, toIcebergType(properties?.get(field)))
            },
        )
    }

    /** Loads [stream]'s table, or creates it (and its namespace) with [schema]. */
    fun createOrLoadTable(catalog: Catalog, stream: DestinationStream.Descriptor, schema: Schema): Table {
        val id: TableIdentifier = toTableIdentifier(stream)
        if (catalog is SupportsNamespaces && !catalog.namespaceExists(id.namespace())) catalog.createNamespace(id.namespace())
        return if (catalog.tableExists(id)) catalog.loadTable(id) else catalog.createTable(id, schema)
    }

    /** Converts [record] into a record of the table's [schema], each value coerced to its field's JSON type first. */
    fun toRecord(record: ConvertedRecord, schema: Schema): Record {
        val properties: JsonNode? = record.stream.schema?.get("properties")
        val result: GenericRecord = GenericRecord.create(schema)
        for ((field, column) in record.stream.tableSchema.columnNames) {
            val value: JsonNode? = record.data.get(column)?.let { coercer.coerce(it, properties?.get(field)) }
            result.setField(column, value?.takeUnless { it.isNull }?.let { toIcebergValue(it, schema.findType(column)) })
        }
        return result
    }

    private fun toIcebergType(property: JsonNode?): Type {
        val typeNode: JsonNode? = property?.get("type")
        val name: String? = (if (typeNode?.isArray == true) typeNode.firstOrNull { it.asText() != "null" } else typeNode)?.asText()
        val format: String? = property?.get("format")?.asText()
        return when {
            name == "integer" -> if (format == "int32") Types.IntegerType.get() else Types.LongType.get()
            name == "number" -> Types.DoubleType.get()
            name == "boolean" -> Types.BooleanType.get()
            name == "string" && format == "date" -> Types.DateType.get()
            name == "string" && format == "date-time" -> Types.TimestampType.withZone()
            else -> Types.StringType.get()
        }
    }

    private fun toIcebergValue(value: JsonNode, type: Type): Any =
        when (type.typeId()) {
            Type.TypeID.INTEGER -> value.intValue()
            Type.TypeID.LONG -> value.longValue()
            Type.TypeID.DOUBLE -> value.doubleValue()
            Type.TypeID.BOOLEAN -> value.booleanValue()
            Type.TypeID.DATE -> LocalDate.parse(value.asText())
            Type.TypeID.TIMESTAMP ->
                runCatching { OffsetDateTime.parse(value.asText()) }.getOrElse { LocalDateTime.parse(value.asText()).atOffset(ZoneOffset.UTC) }
            else -> if (value.isTextual) value.asText() else value.toString()
        }
}

/** Makes the writers of a table's Parquet data files. */
class IcebergTableWriterFactory {
    /** A writer of one new data file in [table]'s data location, for records of the table's current schema. */
    fun create(table: Table): DataWriter<Record> =
        GenericFileWriterFactory.Builder(table).dataFileFormat(FileFormat.PARQUET).build()
            .newDataWriter(OutputFileFactory.builderFor(table, 0, 0).format(FileFormat.PARQUET).build().newOutputFile(), table.spec(), null)
}

/** Removes a table's data files, or the whole table. */
class IcebergTableCleaner(private val icebergUtil: IcebergUtil) {
    /** Drops [stream]'s table from [catalog], with all its files. */
    fun dropTable(catalog: Catalog, stream: DestinationStream.Descriptor) {
        catalog.dropTable(icebergUtil.toTableIdentifier(stream), true)
    }

    /** Takes [files] out of [table] and deletes them. */
    fun deleteFiles(table: Table, files: List<DataFile>) {
        if (files.isEmpty()) return
        table.newDelete().also { delete -> files.forEach { delete.deleteFile(it) } }.commit()
        files.forEach { table.io().deleteFile(it.location()) }
    }
}
