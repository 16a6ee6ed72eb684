/*
 * Runs the Iceberg destination's spec, check and write through runConnector with a warehouse in a
 * temporary directory. It then reads the tables back through a HadoopCatalog over the same
 * directory. Successive writes on one warehouse test schema changes: a changed catalog adds a
 * column and widens id to long, a refused change leaves the schema as it was, and overwrite
 * replaces the table's earlier data files. The last test calls IcebergSuperTypeFinder directly.
 */
package io.calrovo.cdk.load

import io.calrovo.cdk.ConnectorRun
import io.calrovo.cdk.load.toolkits.iceberg.parquet.IcebergSuperTypeFinder
import io.calrovo.cdk.load.toolkits.iceberg.parquet.IcebergTypesComparator
import io.calrovo.cdk.runConnector
import org.apache.hadoop.conf.Configuration
import org.apache.iceberg.Table
import org.apache.iceberg.catalog.Namespace
import org.apache.iceberg.catalog.TableIdentifier
import org.apache.iceberg.data.IcebergGenerics
import org.apache.iceberg.hadoop.HadoopCatalog
import org.apache.iceberg.types.Types
import java.nio.file.Files
import java.nio.file.Path
import kotlin.io.path.listDirectoryEntries
import kotlin.io.path.name
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** The example Iceberg destination's jobs, through its start, on a warehouse in a temporary folder. */
class IcebergDestinationJobsTest {
    private val warehouse: Path = Files.createTempDirectory("warehouse")

    private fun example(name: String): String = javaClass.getResource("/examples-iceberg/$name")!!.readText()

    private fun run(operation: String, catalog: String? = null, input: String = "", warehousePath: Path = warehouse): ConnectorRun {
        // The config names only the warehouse path, and a catalog file is added only when a
        // catalog example is given.
        val files = mapOf("config" to """{"warehouse_path": "$warehousePath"}""") + listOfNotNull(catalog?.let { "catalog" to example(it) })
        return runConnector("calrovo/destination-iceberg", operation, files, "destination", "iceberg", stdin = input.byteInputStream())
    }

    private fun write(catalog: String, input: String): ConnectorRun = run("write", catalog, example(input))

    /**
     * Loads shop.<name> from the warehouse on each call, so each call sees the table's current
     * schema and data.
     */
    private fun table(name: String): Table = HadoopCatalog(Configuration(), warehouse.toString()).loadTable(TableIdentifier.of("shop", name))

    /** The table's rows, each as its values in column order, sorted by the first. */
    private fun rows(name: String): List<List<Any?>> =
        IcebergGenerics.read(table(name)).build().use { records ->
            records.map { record -> (0 until record.size()).map { record.get(it) } }.sortedBy { it[0] as Comparable<Any> }
        }

    /**
     * Names of the Parquet files in the table's data directory, used to compare files by name
     * across writes.
     */
    private fun parquetFiles(name: String): Set<String> =
        warehouse.resolve("shop/$name/data").listDirectoryEntries("*.parquet").map { it.name }.toSet()

    @Test
    fun `spec prints the warehouse configuration and the sync modes`() {
        val spec = run("spec").messages.single()["spec"]
        assertEquals(listOf("warehouse_path"), spec["connectionSpecification"]["required"].map { it.asText() })
        assertEquals(listOf("APPEND", "OVERWRITE"), spec["supportedDestinationSyncModes"].map { it.asText() })
    }

    @Test
    fun `check succeeds on a writable warehouse, leaving no table, and fails where nothing can be written`() {
        val ok = run("check")
        assertEquals("SUCCEEDED", ok.messages.single()["connectionStatus"]["status"].asText())
        // Check leaves no table in the calrovo namespace.
        assertEquals(listOf(), HadoopCatalog(Configuration(), warehouse.toString()).listTables(Namespace.of("calrovo")))
        // A path under a regular file cannot be created as a directory, so check fails. It still
        // exits with 0 and reports FAILED in its connection status.
        val bad = run("check", warehousePath = Files.createTempFile("not-a-directory", "").resolve("warehouse"))
        assertEquals(0, bad.exitCode)
        assertEquals("FAILED", bad.messages.single()["connectionStatus"]["status"].asText())
    }

    @Test
    fun `write puts each stream's records into Parquet files of its table and passes the states on`() {
        val result = write("catalog.json", "input.jsonl")
        assertEquals(0, result.exitCode)
        assertEquals(listOf(1.0, 2.0), result.ofType("STATE").map { it["state"]["destinationStats"]["recordCount"].asDouble() })
        assertTrue(parquetFiles("users").isNotEmpty() && parquetFiles("orders").isNotEmpty())
        // Before any widening the user ids read back as Int, unlike the Long ids after the second
        // write.
        assertEquals(listOf(listOf(1, "Ada"), listOf(2, "Grace")), rows("users"))
        val orders = rows("orders")
        assertEquals(listOf(10L, 11L), orders.map { it[0] })
        assertEquals(listOf(12.5, 3.0), orders.map { it[1] })
        // The timestamp reads back with a Z offset.
        assertEquals("2024-01-02T03:04:05Z", orders[0][2].toString())
    }

    @Test
    fun `a second write adds a column and widens a type, and the old rows still read back`() {
        write("catalog.json", "input.jsonl")
        // The changed catalog adds a third column and widens id, and the write must succeed on the
        // existing table.
        assertEquals(0, write("catalog-changed.json", "input-changed.jsonl").exitCode)
        assertEquals(Types.LongType.get(), table("users").schema().findType("id"))
        // The earlier rows read back with Long ids and null in the new column. 5000000000 exceeds
        // the Int maximum of 2147483647, so it needs the wider type.
        assertEquals(
            listOf(listOf(1L, "Ada", null), listOf(2L, "Grace", null), listOf(5000000000L, "Linus", "linus@example.com")),
            rows("users"),
        )
    }

    @Test
    fun `a change that Iceberg cannot make fails the write with a trace error`() {
        write("catalog.json", "input.jsonl")
        // The refused catalog asks for a change the write cannot make, so the run exits with 1 and
        // its last message is an ERROR trace.
        val result = write("catalog-refused.json", "input-changed.jsonl")
        assertEquals(1, result.exitCode)
        assertEquals("ERROR", result.messages.last()["trace"]["type"].asText())
        // The failed write leaves name as a string column.
        assertEquals(Types.StringType.get(), table("users").schema().findType("name"))
    }

    @Test
    fun `overwrite removes the data that the table held before the sync`() {
        write("catalog.json", "input.jsonl")
        // The data file names before the overwrite; none of them may remain afterwards.
        val earlier = parquetFiles("orders")
        assertEquals(0, write("catalog-overwrite.json", "input-overwrite.jsonl").exitCode)
        assertEquals(listOf(12L), rows("orders").map { it[0] })
        assertTrue(parquetFiles("orders").none { it in earlier })
    }

    @Test
    fun `the super type is the type that Iceberg can promote the other to, in either order`() {
        // IntegerType promotes to LongType, so either order gives LongType. String and long have
        // no common type, so the result is null.
        val finder = IcebergSuperTypeFinder(IcebergTypesComparator())
        assertEquals(Types.LongType.get(), finder.findSuperType(Types.IntegerType.get(), Types.LongType.get()))
        assertEquals(Types.LongType.get(), finder.findSuperType(Types.LongType.get(), Types.IntegerType.get()))
        assertNull(finder.findSuperType(Types.StringType.get(), Types.LongType.get()))
    }
}
