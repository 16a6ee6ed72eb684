/*
 * Runs the H2 source twice in concurrent_with_cdc mode on the same database name, and resumes the
 * second run from the first run's states through --state. The first run's setup creates and fills
 * the table, and the second run's setup inserts, updates and deletes rows. The test checks that
 * only these changes come out, in statement order, each with its change kind from _calrovo_change.
 */
package io.calrovo.cdk.h2

import io.calrovo.cdk.util.Jsons
import java.nio.file.Files
import java.nio.file.Path
import kotlin.test.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class H2SourceTriggerReadTest {
    @TempDir lateinit var dir: Path

    @Test
    fun `in trigger mode a read after the first gives the inserts, updates and deletes since its state`() {
        val database: String = newDatabaseName()
        val mode = mapOf("calrovo.connector.extract.jdbc.mode" to "concurrent_with_cdc")
        val args = arrayOf("--read", "--config", h2Config(dir, database), "--catalog", testResource("incremental-catalog.json"))
        // Renders each record as its change kind, its K as JSON text and its V, for example
        // "INSERT 1 a".
        val changes: (H2SourceTestRun) -> List<String> = { run ->
            run.output.records().map { "${it.data!!["_calrovo_change"].asText()} ${it.data!!["K"]} ${it.data!!["V"].asText()}" }
        }
        val first =
            runH2Source(database, *args, properties = mode) {
                execute("CREATE TABLE KV (K INT PRIMARY KEY, V VARCHAR(20), TS TIMESTAMP)")
                execute("INSERT INTO KV VALUES (1, 'a', TIMESTAMP '2024-01-01 00:00:00'), (2, 'b', TIMESTAMP '2024-01-02 00:00:00')")
            }
        assertEquals(listOf("INSERT 1 a", "INSERT 2 b"), changes(first))
        // The states are written as a JSON array to a file, which the second run reads through its
        // --state argument.
        val state: Path = Files.writeString(dir.resolve("state.json"), Jsons.writeValueAsString(first.output.states()))
        val second =
            runH2Source(database, *args, "--state", state.toString(), properties = mode) {
                execute("INSERT INTO KV VALUES (3, 'c', TIMESTAMP '2024-01-03 00:00:00')")
                execute("UPDATE KV SET V = 'B' WHERE K = 2")
                execute("DELETE FROM KV WHERE K = 1")
            }
        // The delete reports the row's last value, a.
        assertEquals(listOf("INSERT 3 c", "UPDATE 2 B", "DELETE 1 a"), changes(second))
        assertEquals("""{"cursor_field":["_calrovo_cursor"],"cursor":5}""", Jsons.writeValueAsString(second.output.states().single().stream!!.streamState))
        assertEquals("PUBLIC.KV", second.output.records().map { "${it.namespace}.${it.stream}" }.distinct().single())
    }
}
