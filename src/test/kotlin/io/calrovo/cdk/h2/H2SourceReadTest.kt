/*
 * Runs read through runH2Source with catalogs taken from test resources, and one more time through
 * CalrovoConnectorRunner with an output file. createKV seeds a two-row table, and record data is
 * compared as serialized JSON text. The incremental test passes the first run's states back as the
 * second run's --state file.
 */
package io.calrovo.cdk.h2

import io.calrovo.cdk.CalrovoConnectorRunner
import io.calrovo.cdk.jdbc.H2TestFixture
import io.calrovo.cdk.output.StreamNotFound
import io.calrovo.cdk.util.Jsons
import io.calrovo.protocol.models.v0.CalrovoErrorTraceMessage
import io.calrovo.protocol.models.v0.CalrovoErrorTraceMessage.FailureType
import io.calrovo.protocol.models.v0.CalrovoMessage
import io.calrovo.protocol.models.v0.StreamDescriptor
import java.nio.file.Files
import java.nio.file.Path
import kotlin.test.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class H2SourceReadTest {
    @TempDir lateinit var dir: Path

    private val database: String = newDatabaseName()

    /**
     * An extension on H2TestFixture, so it works both inside runH2Source's setup lambda and on a
     * fixture built directly.
     */
    private fun H2TestFixture.createKV() {
        execute("CREATE TABLE KV (K INT PRIMARY KEY, V VARCHAR(20), TS TIMESTAMP)")
        execute("INSERT INTO KV VALUES (1, 'a', TIMESTAMP '2024-01-01 00:00:00'), (2, 'b', TIMESTAMP '2024-01-02 00:00:00')")
    }

    /**
     * Serializes each record's data, so field order and value formats are compared as text.
     */
    private fun data(run: H2SourceTestRun): List<String> = run.output.records().map { Jsons.writeValueAsString(it.data) }

    @Test
    fun `full refresh reads every row, then a state, and reports a stream that does not exist`() {
        val catalog: String = testResource("full-refresh-catalog.json")
        val run = runH2Source(database, "--read", "--config", h2Config(dir, database), "--catalog", catalog) { createKV() }
        // TIMESTAMP values come out as ISO local date-times, with zero seconds dropped.
        assertEquals(
            listOf("""{"K":1,"V":"a","TS":"2024-01-01T00:00"}""", """{"K":2,"V":"b","TS":"2024-01-02T00:00"}"""),
            data(run),
        )
        // The state comes after every record.
        assertEquals(CalrovoMessage.Type.STATE, run.output.messages().last().type)
        // The catalog also names PUBLIC.MISSING; it is collected as a validation failure, and the
        // rows of KV are still read.
        assertEquals(listOf(StreamNotFound(StreamDescriptor("MISSING", "PUBLIC"))), run.catalogValidationFailures)
    }

    @Test
    fun `incremental read resumes after the cursor of the state passed back`() {
        // Both runs share these arguments; only the second adds --state.
        val args = arrayOf("--read", "--config", h2Config(dir, database), "--catalog", testResource("incremental-catalog.json"))
        val first = runH2Source(database, *args) { createKV() }
        assertEquals(2, first.output.records().size)
        // The first run's states are written as a JSON list, the form --state reads back.
        val state: Path = Files.writeString(dir.resolve("state.json"), Jsons.writeValueAsString(first.output.states()))
        val second =
            runH2Source(database, *args, "--state", state.toString()) {
                execute("INSERT INTO KV VALUES (3, 'c', TIMESTAMP '2024-01-03 00:00:00')")
            }
        assertEquals(listOf("""{"K":3,"V":"c","TS":"2024-01-03T00:00"}"""), data(second))
        // The new state keeps the cursor field and the largest TS read so far.
        assertEquals("""{"cursor_field":["TS"],"cursor":"2024-01-03T00:00"}""", Jsons.writeValueAsString(second.output.states().single().stream!!.streamState))
    }

    @Test
    fun `a JDBC failure that a rule matches is reported with the rule's kind and message`() {
        // A database path that does not exist, so the read fails with a trace instead of records.
        val args = arrayOf("--read", "--config", h2Config(dir, path = "$dir/nowhere"), "--catalog", testResource("incremental-catalog.json"))
        val error: CalrovoErrorTraceMessage = runH2Source(database, *args).output.traces().single().error!!
        assertEquals(FailureType.CONFIG_ERROR to "The database does not exist: check the configured database path.", error.failureType to error.message)
    }

    @Test
    fun `from the command line, a stream that does not exist is reported as a warning in the output`() {
        // Seeds the table directly, because this run does not go through runH2Source.
        H2TestFixture(database).createKV()
        val output: Path = dir.resolve("output.jsonl")
        val args = arrayOf("--read", "--config", h2Config(dir, database), "--catalog", testResource("full-refresh-catalog.json"))
        // Sends the messages to a file; the property is cleared in finally so later runs print as
        // usual.
        System.setProperty("calrovo.connector.output.file", output.toString())
        val exitCode: Int =
            try {
                CalrovoConnectorRunner.run(H2Source.NAME, args, "test", H2Source.ENVIRONMENT)
            } finally {
                System.clearProperty("calrovo.connector.output.file")
            }
        assertEquals(0, exitCode)
        val messages: List<CalrovoMessage> = Files.readAllLines(output).map { Jsons.readValue(it, CalrovoMessage::class.java) }
        // Two records from KV, and the missing stream yields one LOG warning while the exit code
        // stays 0.
        assertEquals(2, messages.count { it.type == CalrovoMessage.Type.RECORD })
        assertEquals("stream PUBLIC.MISSING does not exist; it is not read", messages.single { it.type == CalrovoMessage.Type.LOG }.log!!.message)
    }
}
