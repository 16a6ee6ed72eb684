/*
 * Runs the H2 insert destination's spec, check and write through runConnector against an H2 file
 * database in a temporary directory. It then inspects both the printed messages and the rows in
 * the database over JDBC. run passes the catalog only to write, and failure checks the exit code
 * and pulls out the single TRACE error. The write tests cover the counts on passed-on states, the
 * dead-letter storage setting, an unknown stream, and an insert that the database refuses.
 */
package io.calrovo.cdk.load

import com.fasterxml.jackson.databind.JsonNode
import io.calrovo.cdk.ConnectorRun
import io.calrovo.cdk.load.h2.H2InsertDestination
import io.calrovo.cdk.runConnector
import java.io.File
import java.nio.file.Files
import java.sql.DriverManager
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** The H2 insert destination's jobs through its start: the insert loader on the task engine. */
class H2InsertDestinationJobsTest {
    private val path: String = Files.createTempDirectory("h2-insert").resolve("db").toString()
    private val config = """{"database": "$path"}"""

    init {
        // Opening a connection creates the database, so it exists before check and write run
        // against it.
        DriverManager.getConnection("jdbc:h2:$path", "sa", "").close()
    }

    private fun example(name: String): String = File(javaClass.getResource("/examples-h2/$name")!!.toURI()).readText()

    /**
     * Only write gets the catalog file, while every operation gets the config.
     */
    private fun run(operation: String, config: String = this.config, input: String = ""): ConnectorRun =
        runConnector(
            H2InsertDestination.NAME,
            operation,
            mapOf("config" to config, "catalog" to example("catalog.json")).filterKeys { operation == "write" || it == "config" },
            "destination",
            H2InsertDestination.ENVIRONMENT,
            stdin = input.byteInputStream(),
        )

    /**
     * Reads the quoted "id" column of shop.<table> as strings in ascending order. The quotes keep
     * the lower-case names as they are.
     */
    private fun rows(table: String): List<String> =
        DriverManager.getConnection("jdbc:h2:$path", "sa", "").use { connection ->
            connection.createStatement().executeQuery("SELECT \"id\" FROM \"shop\".\"$table\" ORDER BY \"id\"").use {
                // The sequence ends when next() returns false after the last row.
                generateSequence { if (it.next()) it.getString(1) else null }.toList()
            }
        }

    private fun failure(run: ConnectorRun): JsonNode {
        assertEquals(1, run.exitCode)
        // Exactly one TRACE message is expected, and its error node carries failureType and
        // message.
        return run.ofType("TRACE").single()["trace"]["error"]
    }

    @Test
    fun `spec prints the configuration schema with the dead-letter setting and the sync modes`() {
        val spec = run("spec").messages.single()["spec"]
        assertEquals(listOf("database"), spec["connectionSpecification"]["required"].map { it.asText() })
        assertEquals("None", spec["connectionSpecification"]["properties"]["object_storage_config"]["properties"]["storage_type"]["const"].asText())
        assertEquals(listOf("APPEND", "OVERWRITE"), spec["supportedDestinationSyncModes"].map { it.asText() })
    }

    @Test
    fun `check succeeds on a database that exists and fails on one that does not`() {
        assertEquals("SUCCEEDED", run("check").messages.single()["connectionStatus"]["status"].asText())
        // This path, with a suffix added, was never opened, so no database exists there.
        val missing = run("check", """{"database": "$path-missing"}""").messages.single()["connectionStatus"]
        assertEquals("FAILED", missing["status"].asText())
    }

    @Test
    fun `write inserts both streams and prints each state once its records are committed, with its count`() {
        val output = run("write", input = example("input.jsonl"))
        assertEquals(0, output.exitCode)
        val states = output.ofType("STATE").map { it["state"] }
        // The last count, 5, matches the three users and two orders written.
        assertEquals(listOf(1.0, 2.0, 5.0), states.map { it["destinationStats"]["recordCount"].asDouble() })
        assertEquals(listOf("1", "2", "3"), rows("users"))
        assertEquals(listOf("10", "11"), rows("orders"))
    }

    @Test
    fun `write with the dead-letter storage None runs its steps, and an unknown storage is a config error`() {
        val none = run("write", """{"database": "$path", "object_storage_config": {"storage_type": "None"}}""", example("input.jsonl"))
        assertEquals(3, none.ofType("STATE").size)
        val unknown = run("write", """{"database": "$path", "object_storage_config": {"storage_type": "S3"}}""", example("input.jsonl"))
        // S3 is not a storage this destination accepts, so the run ends with a config error.
        assertEquals("CONFIG_ERROR", failure(unknown)["failureType"].asText())
    }

    @Test
    fun `write fails on a stream missing from the catalog`() {
        // The first two example lines plus a record for a stream named nope, which the catalog
        // lacks. The error message must name that stream.
        val input = example("input.jsonl").lines().take(2) + """{"type": "RECORD", "record": {"namespace": "shop", "stream": "nope", "data": {}}}"""
        assertTrue("nope" in failure(run("write", input = input.joinToString("\n")))["message"].asText())
    }

    @Test
    fun `write fails when the database refuses an insert, and prints no state for the records not written`() {
        // A 21-character name that the database refuses with a too-long error, followed by a state
        // for the same stream.
        val tooLong = """{"type": "RECORD", "record": {"namespace": "shop", "stream": "users", "data": {"id": 4, "name": "${"x".repeat(21)}"}}}"""
        val state = """{"type": "STATE", "state": {"type": "STREAM", "stream": {"streamDescriptor": {"name": "users", "namespace": "shop"}, "streamState": {"cursor": 4}}}}"""
        val output = run("write", input = "$tooLong\n$state\n")
        assertTrue("too long" in failure(output)["message"].asText())
        // The state after the refused record is not passed on, and no row is left in users.
        assertEquals(listOf(), output.ofType("STATE"))
        assertEquals(listOf(), rows("users"))
    }
}
