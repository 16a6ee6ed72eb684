/*
 * Runs an example destination that writes each configured stream into a table of a Hadoop catalog
 * on a local warehouse directory. The specification's two properties become an
 * IcebergDestinationConfiguration, which the table-id generator, writer and checker cast back from
 * DestinationConfiguration, so any other configuration type makes them throw ClassCastException.
 * The writer's setup must run before write and finalizeStream, because both read the per-stream
 * tables that setup stores. The checker creates or loads the table of the catalog's first stream,
 * and its cleanup drops that table again.
 */
package io.calrovo.cdk.load.toolkits.iceberg.parquet.example

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyDescription
import io.calrovo.cdk.CalrovoConnectorRunner
import io.calrovo.cdk.command.ConfigurationSpecification
import io.calrovo.cdk.load.check.DestinationChecker
import io.calrovo.cdk.load.command.DestinationCatalog
import io.calrovo.cdk.load.command.DestinationConfiguration
import io.calrovo.cdk.load.command.DestinationConfigurationFactory
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.dataflow.transform.ConvertedRecord
import io.calrovo.cdk.load.spec.DestinationSpecificationExtension
import io.calrovo.cdk.load.toolkits.iceberg.parquet.IcebergTableSynchronizer
import io.calrovo.cdk.load.toolkits.iceberg.parquet.TableIdGenerator
import io.calrovo.cdk.load.toolkits.iceberg.parquet.io.IcebergTableCleaner
import io.calrovo.cdk.load.toolkits.iceberg.parquet.io.IcebergTableWriterFactory
import io.calrovo.cdk.load.toolkits.iceberg.parquet.io.IcebergUtil
import io.calrovo.cdk.load.write.DestinationWriter
import io.calrovo.cdk.load.write.StreamStateStore
import io.calrovo.protocol.models.v0.DestinationSyncMode
import io.micronaut.context.annotation.Requires
import jakarta.inject.Singleton
import org.apache.hadoop.conf.Configuration
import org.apache.iceberg.DataFile
import org.apache.iceberg.Table
import org.apache.iceberg.catalog.Catalog
import org.apache.iceberg.catalog.Namespace
import org.apache.iceberg.catalog.TableIdentifier
import org.apache.iceberg.hadoop.HadoopCatalog
import kotlin.system.exitProcess

/** The start of the example Iceberg destination. */
object IcebergDestination {
    /**
     * The runner's result becomes the process exit status; exitProcess does not return.
     */
    @JvmStatic
    fun main(args: Array<String>) {
        exitProcess(CalrovoConnectorRunner.run("calrovo/destination-iceberg", args, "destination", "iceberg"))
    }
}

@Singleton
@Requires(env = ["iceberg"])
class IcebergDestinationSpecification : ConfigurationSpecification(), DestinationSpecificationExtension {
    /**
     * The directory on which every HadoopCatalog is built; a relative path resolves against the
     * process's working directory.
     */
    @JsonProperty("warehouse_path", required = true)
    @JsonPropertyDescription("The local directory of the Iceberg warehouse: each stream becomes a table in it.")
    var warehousePath: String = ""

    /**
     * Used only for streams whose descriptor has a null namespace.
     */
    @JsonProperty("namespace")
    @JsonPropertyDescription("The namespace of the tables of streams that have none.")
    var namespace: String = "calrovo"

    /**
     * Setup handles OVERWRITE specially; every other mode only appends.
     */
    override val supportedSyncModes get() = listOf(DestinationSyncMode.APPEND, DestinationSyncMode.OVERWRITE)
    override val supportsIncremental get() = true
}

/**
 * Each call to catalog() builds a new HadoopCatalog, so the writer and the checker each work
 * through their own instance.
 */
data class IcebergDestinationConfiguration(val warehousePath: String, val namespace: String) : DestinationConfiguration() {
    /** A Hadoop catalog on the warehouse directory. */
    fun catalog(): Catalog = HadoopCatalog(Configuration(), warehousePath)
}

@Singleton
@Requires(env = ["iceberg"])
class IcebergDestinationConfigurationFactory :
    DestinationConfigurationFactory<IcebergDestinationSpecification, IcebergDestinationConfiguration> {
    /**
     * Copies both properties unchanged, including the default namespace when the spec leaves it
     * out.
     */
    override fun make(spec: IcebergDestinationSpecification) = IcebergDestinationConfiguration(spec.warehousePath, spec.namespace)
}

/** Names a stream's table after its namespace (or the configured one) and its name. */
@Singleton
@Requires(env = ["iceberg"])
class IcebergDestinationTableIdGenerator(private val config: DestinationConfiguration) : TableIdGenerator {
    /**
     * For example, stream "orders" in namespace "shop" maps to shop.orders, and stream "users"
     * with no namespace maps to calrovo.users under the default namespace.
     */
    override fun toTableIdentifier(stream: DestinationStream.Descriptor): TableIdentifier =
        TableIdentifier.of(Namespace.of(stream.namespace ?: (config as IcebergDestinationConfiguration).namespace), stream.name)
}

/**
 * Writes each stream into its table: setup creates or loads the tables and brings their schemas
 * to the streams'; each batch of records becomes one Parquet data file, committed before
 * [write] returns. In OVERWRITE mode the files that the table held before the sync are removed
 * once the stream is written.
 */
@Singleton
@Requires(env = ["iceberg"])
class IcebergDestinationWriter(
    private val config: DestinationConfiguration,
    private val catalog: DestinationCatalog,
    private val icebergUtil: IcebergUtil,
    private val synchronizer: IcebergTableSynchronizer,
    private val writerFactory: IcebergTableWriterFactory,
    private val cleaner: IcebergTableCleaner,
) : DestinationWriter {
    /**
     * Both stores are keyed by stream descriptor and filled only in setup; tables gets every
     * stream, and earlierFiles gets only OVERWRITE streams.
     */
    private val tables = StreamStateStore<Table>()
    private val earlierFiles = StreamStateStore<List<DataFile>>()

    /**
     * Tables are prepared one stream at a time; an exception for any stream stops setup for the
     * rest.
     */
    override fun setup() {
        val icebergCatalog: Catalog = (config as IcebergDestinationConfiguration).catalog()
        for (stream in catalog.streams) {
            val schema = icebergUtil.toIcebergSchema(stream)
            val table: Table = icebergUtil.createOrLoadTable(icebergCatalog, stream.descriptor, schema)
            // An existing table keeps its data but has its schema brought to the stream's, so
            // later toRecord calls can use table.schema().
            synchronizer.maybeApplySchemaChanges(table, schema)
            tables.put(stream.descriptor, table)
            if (stream.syncMode == DestinationSyncMode.OVERWRITE) {
                // The scan is planned before any batch is committed, so the list holds only the
                // files from before this sync; use closes the task iterable.
                earlierFiles.put(stream.descriptor, table.newScan().planFiles().use { tasks -> tasks.map { it.file() } })
            }
        }
    }

    override fun write(stream: DestinationStream, records: List<ConvertedRecord>) {
        // The !! throws if write is called for a stream that setup did not register.
        val table: Table = tables.get(stream.descriptor)!!
        val writer = writerFactory.create(table)
        // The writer is closed by use before toDataFile is read, so the data file describes the
        // finished Parquet file.
        writer.use { records.forEach { record -> it.write(icebergUtil.toRecord(record, table.schema())) } }
        // Batches of one stream share a single Table object, so synchronizing on it makes their
        // append commits run one at a time.
        synchronized(table) { table.newAppend().appendFile(writer.toDataFile()).commit() }
    }

    override fun finalizeStream(stream: DestinationStream) {
        // The old files are removed only after all of the stream's new files are committed; APPEND
        // streams have no entry, so nothing is deleted for them.
        earlierFiles.get(stream.descriptor)?.let { cleaner.deleteFiles(tables.get(stream.descriptor)!!, it) }
    }
}

/** Checks that a table can be created in the warehouse; the table is dropped afterwards. */
@Singleton
@Requires(env = ["iceberg"])
class IcebergDestinationChecker(
    private val config: DestinationConfiguration,
    private val catalog: DestinationCatalog,
    private val icebergUtil: IcebergUtil,
    private val cleaner: IcebergTableCleaner,
) : DestinationChecker {
    /**
     * The catalog is built lazily, on the first check or cleanup.
     */
    private val icebergCatalog: Catalog by lazy { (config as IcebergDestinationConfiguration).catalog() }
    /**
     * Re-read on every access, so check and cleanup work on the same stream; an empty catalog
     * makes first() throw NoSuchElementException.
     */
    private val stream: DestinationStream get() = catalog.streams.first()

    override fun check() {
        // Any failure to create the namespace or the table is thrown out of check.
        icebergUtil.createOrLoadTable(icebergCatalog, stream.descriptor, icebergUtil.toIcebergSchema(stream))
    }

    /**
     * The true flag also purges the table's files.
     */
    override fun cleanup() = cleaner.dropTable(icebergCatalog, stream.descriptor)
}
