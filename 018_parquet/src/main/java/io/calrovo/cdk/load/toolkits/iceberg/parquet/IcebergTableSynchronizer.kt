package io.calrovo.cdk.load.toolkits.iceberg.parquet

import io.calrovo.cdk.ConfigErrorException
import io.calrovo.cdk.load.command.DestinationStream
import io.github.oshai.kotlinlogging.KotlinLogging
import org.apache.iceberg.Schema
import org.apache.iceberg.Table
import org.apache.iceberg.catalog.TableIdentifier
import org.apache.iceberg.types.Type
import org.apache.iceberg.types.TypeUtil
import org.apache.iceberg.types.Types

private val log = KotlinLogging.logger {}

/** Names the Iceberg table that a stream is written into; each connector has its own. */
interface TableIdGenerator {
    fun toTableIdentifier(stream: DestinationStream.Descriptor): TableIdentifier
}

/** How a stream's schema differs from its table's: columns the table lacks, and columns whose type differs. */
data class SchemaDifference(
    val newColumns: List<Types.NestedField>,
    val changedColumns: List<Pair<Types.NestedField, Types.NestedField>>,
)

/** Compares a table's schema with the schema of the stream written into it, column by name. */
class IcebergTypesComparator {
    fun compareSchemas(incoming: Schema, existing: Schema): SchemaDifference {
        val (known, new) = incoming.columns().partition { existing.findField(it.name()) != null }
        val changed = known.map { existing.findField(it.name()) to it }.filter { (old, wanted) -> !typesAreEqual(old.type(), wanted.type()) }
        return SchemaDifference(new, changed)
    }

    fun typesAreEqual(a: Type, b: Type): Boolean = a == b
}

/** Finds the type that holds the values of two column types, as far as Iceberg can promote one to the other. */
class IcebergSuperTypeFinder(private val icebergTypesComparator: IcebergTypesComparator) {
    /** For example int and long give long; string and long give null: no type holds both. */
    fun findSuperType(existing: Type, incoming: Type): Type? =
        when {
            icebergTypesComparator.typesAreEqual(existing, incoming) -> existing
            !existing.isPrimitiveType || !incoming.isPrimitiveType -> null
            TypeUtil.isPromotionAllowed(existing, incoming.asPrimitiveType()) -> incoming
            TypeUtil.isPromotionAllowed(incoming, existing.asPrimitiveType()) -> existing
            else -> null
        }
}

/** Brings a table's schema to hold a stream's: it adds the new columns and widens types. */
class IcebergTableSynchronizer(
    private val comparator: IcebergTypesComparator,
    private val superTypeFinder: IcebergSuperTypeFinder,
) {
    /** Changes [table]'s schema so that records of [incoming] fit it; fails on a change that Iceberg cannot make. */
    fun maybeApplySchemaChanges(table: Table, incoming: Schema): Schema {
        val difference: SchemaDifference = comparator.compareSchemas(incoming, table.schema())
        if (difference.newColumns.isEmpty() && difference.changedColumns.isEmpty()) return table.schema()
        val update = table.updateSchema()
        difference.newColumns.forEach { update.addColumn(it.name(), it.type()) }
        for ((old, wanted) in difference.changedColumns) {
            val superType: Type = superTypeFinder.findSuperType(old.type(), wanted.type())
                ?: throw ConfigErrorException("column ${old.name()} of ${table.name()} cannot change from ${old.type()} to ${wanted.type()}")
            if (superType != old.type()) update.updateColumn(old.name(), superType.asPrimitiveType())
        }
        update.commit()
        log.info { "schema of ${table.name()} is now ${table.schema().asStruct()}" }
        return table.schema()
    }
}
