/*
 * Sets up trigger-based change capture on H2: a copy of a source table's columns in the
 * _CALROVO_TRIGGERS schema, plus cursor, change-kind and timestamp columns, and a row trigger that
 * appends one row per change. H2TriggerTableConfig yields the DDL and the change table's name.
 * H2ChangeTrigger derives the same name in init from the schema and table that H2 passes, which
 * ties the two together. The statements must run in the order given, since the ALTERs need the
 * table and the trigger's inserts need the added columns.
 */
package io.calrovo.cdk.h2

import io.calrovo.cdk.TriggerTableConfig
import io.calrovo.protocol.models.v0.StreamDescriptor
import jakarta.inject.Singleton
import java.sql.Connection
import org.h2.api.Trigger

/**
 * The H2 source's change tables, for the trigger mode: `"_CALROVO_TRIGGERS"."SCHEMA_TABLE"`, the
 * table's columns then the meta columns, filled by an [H2ChangeTrigger] on the table.
 */
@Singleton
class H2TriggerTableConfig : TriggerTableConfig {
    override fun changeTable(table: StreamDescriptor): StreamDescriptor = changeTableOf(table.namespace, table.name!!)

    override fun createStatements(table: StreamDescriptor, columns: List<String>): List<String> {
        val source: String = quote(table.namespace, table.name!!)
        val changes: String = quote(SCHEMA, changeTable(table).name!!)
        val names: String = columns.joinToString { quote(it) }
        // The last statement seeds the change table with every existing row, each recorded with
        // the default change kind INSERT.
        return listOf(
            "CREATE SCHEMA IF NOT EXISTS ${quote(SCHEMA)}",
            "CREATE TABLE $changes AS SELECT * FROM $source WITH NO DATA",
            "ALTER TABLE $changes ADD COLUMN ${quote(TriggerTableConfig.CURSOR.id)} BIGINT GENERATED ALWAYS AS IDENTITY PRIMARY KEY",
            "ALTER TABLE $changes ADD COLUMN ${quote(TriggerTableConfig.CHANGE.id)} VARCHAR(6) DEFAULT 'INSERT' NOT NULL",
            "ALTER TABLE $changes ADD COLUMN ${quote(TriggerTableConfig.CHANGED_AT.id)} TIMESTAMP WITH TIME ZONE DEFAULT CURRENT_TIMESTAMP NOT NULL",
            "CREATE TRIGGER ${quote(table.namespace, changeTable(table).name!!)} AFTER INSERT, UPDATE, DELETE ON $source FOR EACH ROW CALL '${H2ChangeTrigger::class.java.name}'",
            "INSERT INTO $changes ($names) SELECT $names FROM $source",
        )
    }

    companion object {
        const val SCHEMA = "_CALROVO_TRIGGERS"

        /**
         * The schema and table are joined by an underscore: PUBLIC and USERS give
         * _CALROVO_TRIGGERS.PUBLIC_USERS, and a table without a schema keeps its bare name.
         */
        fun changeTableOf(schema: String?, table: String): StreamDescriptor = StreamDescriptor(listOfNotNull(schema, table).joinToString("_"), SCHEMA)
    }
}

/** Records each insert, update and delete of the table it is set on as a row of the table's change table. */
class H2ChangeTrigger : Trigger {
    private lateinit var changes: String

    override fun init(conn: Connection, schemaName: String, triggerName: String, tableName: String, before: Boolean, type: Int) {
        changes = quote(H2TriggerTableConfig.SCHEMA, H2TriggerTableConfig.changeTableOf(schemaName, tableName).name!!)
    }

    override fun fire(conn: Connection, oldRow: Array<Any?>?, newRow: Array<Any?>?) {
        val row: Array<Any?> = newRow ?: oldRow!!
        // A missing old row means an insert and a missing new row means a delete; a delete records
        // the old values.
        val change: String = if (oldRow == null) "INSERT" else if (newRow == null) "DELETE" else "UPDATE"
        // The table's columns come first, then the identity cursor, change kind and timestamp. For
        // three columns this is VALUES (?, ?, ?, DEFAULT, ?, DEFAULT), with the change kind at
        // parameter 4.
        conn.prepareStatement("INSERT INTO $changes VALUES (${"?, ".repeat(row.size)}DEFAULT, ?, DEFAULT)").use { stmt ->
            row.forEachIndexed { i, value -> stmt.setObject(i + 1, value) }
            stmt.setString(row.size + 1, change)
            stmt.executeUpdate()
        }
    }
}
