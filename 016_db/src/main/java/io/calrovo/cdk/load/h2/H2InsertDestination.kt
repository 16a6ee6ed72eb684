/*
 * Runs an H2 database destination whose beans exist only under its own environment. The factory
 * turns the specification into a JDBC URL, and the writer creates each stream's schema and table
 * when the stream opens. Records then pass through the insert loader. Its per-stream builder
 * converts and gathers them up to a size limit, then hands back a request that opens its own
 * connection and inserts them as one batch in one transaction. The checker writes one row into a
 * table named after the first stream, reads it back, and drops that table on cleanup.
 */
package io.calrovo.cdk.load.h2

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyDescription
import com.fasterxml.jackson.databind.JsonNode
import io.calrovo.cdk.CalrovoConnectorRunner
import io.calrovo.cdk.SystemErrorException
import io.calrovo.cdk.command.ConfigurationSpecification
import io.calrovo.cdk.load.check.DestinationChecker
import io.calrovo.cdk.load.command.DestinationCatalog
import io.calrovo.cdk.load.command.DestinationConfiguration
import io.calrovo.cdk.load.command.DestinationConfigurationFactory
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.command.dlq.ObjectStorageConfig
import io.calrovo.cdk.load.command.dlq.ObjectStorageConfigProvider
import io.calrovo.cdk.load.command.dlq.ObjectStorageType
import io.calrovo.cdk.load.dataflow.transform.ConvertedRecord
import io.calrovo.cdk.load.dataflow.transform.medium.JsonConverter
import io.calrovo.cdk.load.message.DestinationRecordRaw
import io.calrovo.cdk.load.spec.DestinationSpecificationExtension
import io.calrovo.cdk.load.write.DestinationWriter
import io.calrovo.cdk.load.write.db.InsertLoader
import io.calrovo.cdk.load.write.db.InsertLoaderRequest
import io.calrovo.cdk.load.write.db.InsertLoaderRequestBuilder
import io.calrovo.protocol.models.v0.DestinationSyncMode
import io.micronaut.context.annotation.ConfigurationProperties
import io.micronaut.context.annotation.Requires
import jakarta.inject.Singleton
import java.sql.Connection
import java.sql.DriverManager
import kotlin.system.exitProcess

/**
 * The example insert destination: it writes each stream into a table of an H2 database, through
 * the insert loader pipeline of the task engine.
 */
object H2InsertDestination {
    const val NAME = "calrovo/destination-h2"
    const val ENVIRONMENT = "h2_insert"

    @JvmStatic
    fun main(args: Array<String>) {
        // The runner's return value becomes the process exit code.
        exitProcess(CalrovoConnectorRunner.run(NAME, args, "destination", ENVIRONMENT))
    }
}

@ConfigurationProperties("calrovo.connector.config")
@Requires(env = [H2InsertDestination.ENVIRONMENT])
class H2InsertDestinationSpecification : ConfigurationSpecification(), DestinationSpecificationExtension {
    /**
     * The factory puts this value unchanged into the JDBC URL, so mem:NAME opens an in-memory
     * database and anything else is read as a file path.
     */
    @JsonProperty("database", required = true)
    @JsonPropertyDescription("The database: a file path without its .mv.db ending, or mem:NAME. It must exist.")
    var database: String = ""

    @JsonProperty("user")
    var user: String = "sa"

    @JsonProperty("password")
    var password: String = ""

    /**
     * When this is absent, the factory supplies ObjectStorageConfig(ObjectStorageType.None) in its
     * place.
     */
    @JsonProperty("object_storage_config")
    var objectStorageConfig: ObjectStorageConfig? = null

    /**
     * createTable handles OVERWRITE by deleting every row of the stream's table when the stream
     * opens in that mode.
     */
    override val supportedSyncModes: List<DestinationSyncMode>
        get() = listOf(DestinationSyncMode.APPEND, DestinationSyncMode.OVERWRITE)

    override val supportsIncremental: Boolean
        get() = true
}

data class H2InsertDestinationConfiguration(
    val url: String,
    val user: String,
    val password: String,
    override val objectStorageConfig: ObjectStorageConfig = ObjectStorageConfig(ObjectStorageType.None),
) : DestinationConfiguration(), ObjectStorageConfigProvider {
    /**
     * Opens a new connection on every call, and each caller here closes it with use, so streams
     * and requests never share a connection.
     */
    fun connect(): Connection = DriverManager.getConnection(url, user, password)
}

@Singleton
@Requires(env = [H2InsertDestination.ENVIRONMENT])
class H2InsertDestinationConfigurationFactory :
    DestinationConfigurationFactory<H2InsertDestinationSpecification, H2InsertDestinationConfiguration> {
    /**
     * IFEXISTS=TRUE makes H2 refuse to create a missing database, so a wrong path fails on
     * connect. For example, database test/db gives jdbc:h2:test/db;IFEXISTS=TRUE.
     */
    override fun make(spec: H2InsertDestinationSpecification) =
        H2InsertDestinationConfiguration(
            "jdbc:h2:${spec.database};IFEXISTS=TRUE",
            spec.user,
            spec.password,
            spec.objectStorageConfig ?: ObjectStorageConfig(ObjectStorageType.None),
        )
}

/**
 * Wraps the identifier in double quotes and doubles any quotes inside it, so a"b becomes "a""b".
 */
private fun quoted(name: String): String = "\"${name.replace("\"", "\"\"")}\""

/**
 * Builds the schema-qualified, quoted table name, using PUBLIC when the stream has no namespace: a
 * table named users gives "PUBLIC"."users".
 */
private fun DestinationStream.table(): String = "${quoted(descriptor.namespace ?: "PUBLIC")}.${quoted(tableSchema.tableName)}"

/** The column type of a field's JSON schema; a string's `maxLength` bounds its column. */
private fun sqlType(type: JsonNode?): String =
    when (type?.get("type")?.asText()) {
        "integer" -> "BIGINT"
        "number" -> "DECFLOAT"
        "boolean" -> "BOOLEAN"
        "string" -> type.get("maxLength")?.let { "VARCHAR(${it.asInt()})" } ?: "VARCHAR"
        else -> "VARCHAR"
    }

/**
 * Makes [stream]'s table if it is missing (emptied in OVERWRITE mode): `_raw_id`, `_emitted_at` and
 * a column per field. The bulk load of the example S3 destination loads into the same tables.
 */
fun createTable(connection: Connection, stream: DestinationStream) {
    // Looks up each column's type by the field's name in the stream's JSON schema properties; a
    // field missing there gets sqlType(null), which is VARCHAR. Each entry starts with a comma so
    // it can follow the two fixed columns directly.
    val columns: String = stream.tableSchema.columnNames.entries.joinToString("") { (field, column) ->
        ", ${quoted(column)} ${sqlType(stream.schema?.get("properties")?.get(field))}"
    }
    connection.createStatement().use {
        it.execute("CREATE SCHEMA IF NOT EXISTS ${quoted(stream.descriptor.namespace ?: "PUBLIC")}")
        // IF NOT EXISTS leaves an existing table as it is, so fields added to the stream later get
        // no new column here.
        it.execute("CREATE TABLE IF NOT EXISTS ${stream.table()} (\"_raw_id\" VARCHAR, \"_emitted_at\" BIGINT$columns)")
        // In OVERWRITE mode this runs on every openStream, removing rows already present before
        // new records arrive; APPEND keeps them.
        if (stream.syncMode == DestinationSyncMode.OVERWRITE) it.execute("DELETE FROM ${stream.table()}")
    }
}

/** A row of a stream's table: the record's id, when it was emitted, and its values by column name. */
data class H2Row(val rawId: String, val emittedAtMs: Long, val data: JsonNode)

/** Inserts [rows] into [stream]'s table in one transaction, with a JDBC batch and values as parameters. */
fun insertRows(connection: Connection, stream: DestinationStream, rows: List<H2Row>) {
    /**
     * This column order sets the parameter order below: column i binds parameter i + 3, after
     * _raw_id and _emitted_at.
     */
    val columns: List<String> = stream.tableSchema.columnNames.values.toList()
    val names: String = (listOf("_raw_id", "_emitted_at") + columns).joinToString { quoted(it) }
    /**
     * Autocommit is switched off so the whole batch becomes visible together at the commit.
     */
    connection.autoCommit = false
    /**
     * There is one placeholder per column plus two for the fixed columns, so three fields give
     * five question marks.
     */
    connection.prepareStatement("INSERT INTO ${stream.table()} ($names) VALUES (${List(columns.size + 2) { "?" }.joinToString()})").use {
        for (row in rows) {
            it.setString(1, row.rawId)
            it.setLong(2, row.emittedAtMs)
            // Values are looked up by column name. A column missing from the record's data binds
            // SQL NULL, and so does a JSON null, through sqlValue.
            columns.forEachIndexed { i, column -> it.setObject(i + 3, row.data.get(column)?.let(::sqlValue)) }
            it.addBatch()
        }
        it.executeBatch()
    }
    /**
     * Rows become visible only here; submit returns after this point.
     */
    connection.commit()
}

/**
 * Maps a JSON value to the object bound to JDBC. Integral numbers become BigInteger, so values
 * beyond Long's range keep every digit, and other numbers become BigDecimal for DECFLOAT. Arrays
 * and objects bind their JSON text: [1,2] binds the string [1,2].
 */
private fun sqlValue(value: JsonNode): Any? =
    when {
        value.isNull -> null
        value.isIntegralNumber -> value.bigIntegerValue()
        value.isNumber -> value.decimalValue()
        value.isBoolean -> value.booleanValue()
        value.isTextual -> value.textValue()
        else -> value.toString()
    }

/** Makes each stream's table when it is opened; the records go through the insert loader. */
@Singleton
@Requires(env = [H2InsertDestination.ENVIRONMENT])
class H2InsertDestinationWriter(private val config: DestinationConfiguration) : DestinationWriter {
    /**
     * Creates the schema and table before any request for the stream runs, using a connection that
     * is closed right after.
     */
    override fun openStream(stream: DestinationStream) = (config as H2InsertDestinationConfiguration).connect().use { createTable(it, stream) }

    /**
     * Records for this destination reach the database only through the insert loader, so a call
     * here is raised as a system error.
     */
    override fun write(stream: DestinationStream, records: List<ConvertedRecord>) =
        throw SystemErrorException("the H2 insert destination loads records through its insert loader")
}

/** A batch of a stream's converted records, inserted in one transaction. */
class H2InsertRequest(
    private val config: H2InsertDestinationConfiguration,
    private val stream: DestinationStream,
    private val rows: List<ConvertedRecord>,
) : InsertLoaderRequest {
    /**
     * Each request opens its own connection, so requests on different executor partitions insert
     * at the same time. The record id is stored in its string form.
     */
    override suspend fun submit() =
        config.connect().use { connection -> insertRows(connection, stream, rows.map { H2Row(it.rawId.toString(), it.emittedAtMs, it.data) }) }
}

/** Hands the insert loader builders that gather a stream's converted records into [H2InsertRequest]s. */
@Singleton
@Requires(env = [H2InsertDestination.ENVIRONMENT])
class H2InsertLoader(
    private val config: DestinationConfiguration,
    private val catalog: DestinationCatalog,
    private val converter: JsonConverter,
) : InsertLoader<H2InsertRequest> {
    override fun createAccumulator(streamDescriptor: DestinationStream.Descriptor, partition: Int) =
        object : InsertLoaderRequestBuilder<H2InsertRequest> {
            private val stream = catalog.getStream(streamDescriptor)
            private val rows = mutableListOf<ConvertedRecord>()
            // Adds up the sizes of the raw inputs, not of the converted rows.
            private var bytes = 0L

            override fun accept(input: DestinationRecordRaw, maxRequestSizeBytes: Long): H2InsertRequest? {
                rows += converter.convert(input)
                bytes += input.sizeBytes
                // The size check comes after the record is added, so a request can pass the limit
                // by up to one record. With a limit of 1000 and records of 400, 400 and 300 bytes,
                // the third call returns a request of 1100 bytes.
                return if (bytes >= maxRequestSizeBytes) finish() else null
            }

            // toList copies the rows before clear runs, so the request keeps them. The also block
            // resets both counters even when nothing was gathered, and an empty builder returns
            // null.
            override fun finish(): H2InsertRequest? =
                rows.takeIf { it.isNotEmpty() }?.let { H2InsertRequest(config as H2InsertDestinationConfiguration, stream, it.toList()) }
                    .also { rows.clear(); bytes = 0 }
        }
}

/** Checks that a row can be written into the database and read back. */
@Singleton
@Requires(env = [H2InsertDestination.ENVIRONMENT])
class H2InsertDestinationChecker(private val config: DestinationConfiguration, private val catalog: DestinationCatalog) :
    DestinationChecker {
    /**
     * Recomputed on each access from the first stream's name, quoted but without a namespace;
     * first() throws when the catalog holds no streams.
     */
    private val table: String get() = quoted(catalog.streams.first().descriptor.name)

    override fun check() {
        (config as H2InsertDestinationConfiguration).connect().use { connection ->
            connection.createStatement().use { it.execute("CREATE TABLE $table (\"check\" INT)") }
            connection.prepareStatement("INSERT INTO $table VALUES (?)").use { it.setInt(1, 1); it.executeUpdate() }
            connection.createStatement().use {
                // The single row must come back with the value 1; no row, or any other value,
                // fails the check.
                it.executeQuery("SELECT \"check\" FROM $table").use { rows ->
                    if (!rows.next() || rows.getInt(1) != 1) throw SystemErrorException("the row written to $table cannot be read back")
                }
            }
        }
    }

    /**
     * Drops the table that check creates; IF EXISTS lets cleanup run even when check stopped
     * before creating it.
     */
    override fun cleanup() {
        (config as H2InsertDestinationConfiguration).connect().use { connection ->
            connection.createStatement().use { it.execute("DROP TABLE IF EXISTS $table") }
        }
    }
}
