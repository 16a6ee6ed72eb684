/*
 * Runs a mock destination that keeps records in a process-wide in-memory map, keyed by
 * "namespace.table", so that tests can read them back. The writer turns each converted record into
 * a row holding `_raw_id`, `_emitted_at` and `data`. It inserts the rows under the stream's
 * namespace, or under the configured default namespace when the stream has none. The checker
 * writes one row into the table of the catalog's first stream and expects to read back exactly
 * that row; its cleanup drops the whole table.
 */
package io.calrovo.cdk.load.test.mock

import com.fasterxml.jackson.databind.node.ObjectNode
import io.calrovo.cdk.CalrovoConnectorRunner
import io.calrovo.cdk.SystemErrorException
import io.calrovo.cdk.load.check.DestinationChecker
import io.calrovo.cdk.load.command.DestinationCatalog
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.dataflow.transform.ConvertedRecord
import io.calrovo.cdk.load.write.DestinationWriter
import io.calrovo.cdk.util.Jsons
import io.micronaut.context.annotation.Requires
import jakarta.inject.Singleton
import java.util.concurrent.ConcurrentHashMap
import kotlin.system.exitProcess

/** The start of the mock destination. */
object MockDestination {
    @JvmStatic
    fun main(args: Array<String>) {
        // exitProcess ends the JVM with whatever code the runner returns, so the process's exit
        // status is the run's result.
        exitProcess(CalrovoConnectorRunner.run("calrovo/destination-mock", args, "destination", "mock_test"))
    }
}

/** Where the mock destination keeps its records: in memory, per table, for tests to read. */
object MockDestinationBackend {
    private val tables = ConcurrentHashMap<String, MutableList<ObjectNode>>()

    fun insert(namespace: String, table: String, records: List<ObjectNode>) {
        // computeIfAbsent creates exactly one list per table even when writers race. Each append
        // then locks that list, and get takes the same lock, so a read never sees a list halfway
        // through an append.
        tables.computeIfAbsent("$namespace.$table") { mutableListOf() }.let { synchronized(it) { it += records } }
    }

    /**
     * Returns a copy taken under the list's lock, so later inserts don't change what the caller
     * holds; an unknown table gives an empty list.
     */
    fun get(namespace: String, table: String): List<ObjectNode> =
        tables["$namespace.$table"]?.let { synchronized(it) { it.toList() } } ?: listOf()

    fun delete(namespace: String, table: String) {
        tables.remove("$namespace.$table")
    }
}

/** Writes each record, its data and its id, into the [MockDestinationBackend]. */
@Singleton
@Requires(env = ["mock_test"])
class MockDestinationWriter(private val config: MockDestinationConfiguration) : DestinationWriter {
    override fun write(stream: DestinationStream, records: List<ConvertedRecord>) {
        val rows: List<ObjectNode> =
            records.map { record ->
                Jsons.createObjectNode().put("_raw_id", record.rawId.toString()).put("_emitted_at", record.emittedAtMs).also {
                    it.set<ObjectNode>("data", record.data)
                }
            }
        MockDestinationBackend.insert(stream.descriptor.namespace ?: config.defaultNamespace, stream.tableSchema.tableName, rows)
    }
}

/** Checks that a record written to the check catalog's stream can be read back. */
@Singleton
@Requires(env = ["mock_test"])
class MockDestinationChecker(
    private val config: MockDestinationConfiguration,
    private val catalog: DestinationCatalog,
) : DestinationChecker {
    /**
     * first() throws NoSuchElementException on an empty catalog, so check and cleanup both need at
     * least one stream.
     */
    private val stream: DestinationStream get() = catalog.streams.first()
    private val namespace: String get() = stream.descriptor.namespace ?: config.defaultNamespace

    override fun check() {
        val record: ObjectNode = Jsons.createObjectNode().put("check", true)
        MockDestinationBackend.insert(namespace, stream.tableSchema.tableName, listOf(record))
        // The comparison covers the whole table, so the check passes only when the table held
        // nothing before this insert; rows left in it make the check fail.
        if (MockDestinationBackend.get(namespace, stream.tableSchema.tableName) != listOf(record)) {
            throw SystemErrorException("the record written to ${stream.descriptor} cannot be read back")
        }
    }

    /**
     * Removes the whole table, including any rows that writes put there, not just the check's own
     * row.
     */
    override fun cleanup() = MockDestinationBackend.delete(namespace, stream.tableSchema.tableName)
}
