/*
 * Answers check and discover questions about a JDBC database from one connection's
 * DatabaseMetaData: which schemas to search, the tables and views in each, their columns in
 * ordinal order, and their primary-key columns. The Factory opens a fresh connection from the
 * JdbcConnectionFactory for each session, and the querier owns that connection until close. Each
 * metadata call drains and closes its ResultSet through rows before returning, so calls can come
 * in any order while the session is open.
 */
package io.calrovo.cdk.discover

import io.calrovo.cdk.check.JdbcCheckQueries
import io.calrovo.cdk.command.JdbcSourceConfiguration
import io.calrovo.cdk.jdbc.JdbcConnectionFactory
import io.calrovo.protocol.models.v0.StreamDescriptor
import jakarta.inject.Singleton
import java.sql.Connection
import java.sql.DatabaseMetaData
import java.sql.JDBCType
import java.sql.ResultSet

/** Reads the database's metadata through one JDBC connection, held for the session. */
class JdbcMetadataQuerier(
    private val config: JdbcSourceConfiguration,
    private val checkQueries: JdbcCheckQueries,
    private val conn: Connection,
) : MetadataQuerier {
    private val metadata: DatabaseMetaData = conn.metaData

    override fun streamNamespaces(): List<String> =
        config.namespaces.toList().ifEmpty {
            // Configured namespaces win. Only when none are configured is every schema listed,
            // minus INFORMATION_SCHEMA.
            metadata.schemas.rows { it.getString("TABLE_SCHEM") }.filter { it != "INFORMATION_SCHEMA" }
        }

    override fun streamNames(streamNamespace: String?): List<StreamDescriptor> =
        metadata.getTables(null, streamNamespace, null, TABLE_TYPES)
            .rows { StreamDescriptor(it.getString("TABLE_NAME"), it.getString("TABLE_SCHEM")) }

    override fun fields(streamID: StreamDescriptor): List<Field> =
        metadata.getColumns(null, streamID.namespace, streamID.name, null)
            .rows { it.getInt("ORDINAL_POSITION") to Field(it.getString("COLUMN_NAME"), FieldType.of(jdbcType(it.getInt("DATA_TYPE")))) }
            .sortedBy { it.first }
            .map { it.second }

    /**
     * Each key column becomes its own one-name list, in KEY_SEQ order: a key reported as B (seq 2)
     * and A (seq 1) gives [[A], [B]].
     */
    override fun primaryKey(streamID: StreamDescriptor): List<List<String>> =
        metadata.getPrimaryKeys(null, streamID.namespace, streamID.name)
            .rows { it.getInt("KEY_SEQ") to it.getString("COLUMN_NAME") }
            .sortedBy { it.first }
            .map { listOf(it.second) }

    override fun extraChecks() {
        checkQueries.executeAll(conn)
    }

    override fun close() {
        conn.close()
    }

    private fun <T> ResultSet.rows(row: (ResultSet) -> T): List<T> = use { generateSequence { if (next()) row(this) else null }.toList() }

    /**
     * JDBCType.valueOf throws on codes it does not know; those codes fall back to OTHER instead of
     * failing discovery.
     */
    private fun jdbcType(code: Int): JDBCType = runCatching { JDBCType.valueOf(code) }.getOrDefault(JDBCType.OTHER)

    /** Opens a session on the database that the [JdbcConnectionFactory] reaches. */
    @Singleton
    class Factory(
        private val connectionFactory: JdbcConnectionFactory,
        private val checkQueries: JdbcCheckQueries,
    ) : MetadataQuerier.Factory<JdbcSourceConfiguration> {
        override fun session(config: JdbcSourceConfiguration): MetadataQuerier =
            JdbcMetadataQuerier(config, checkQueries, connectionFactory.get())
    }

    companion object {
        private val TABLE_TYPES = arrayOf("TABLE", "BASE TABLE", "VIEW")
    }
}
