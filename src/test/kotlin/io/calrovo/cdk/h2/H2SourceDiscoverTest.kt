/*
 * Runs discover against a fresh H2 database; the trailing lambda creates the table before the
 * connector starts. It checks the single stream's name, its per-column JSON schema, its primary
 * key, its sync modes and its default cursor.
 */
package io.calrovo.cdk.h2

import io.calrovo.cdk.util.Jsons
import io.calrovo.protocol.models.v0.CalrovoStream
import io.calrovo.protocol.models.v0.SyncMode
import java.nio.file.Path
import kotlin.test.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class H2SourceDiscoverTest {
    @TempDir lateinit var dir: Path

    @Test
    fun `discover lists each table with its columns, keys and the test environment's meta fields`() {
        val database: String = newDatabaseName()
        val run =
            runH2Source(database, "--discover", "--config", h2Config(dir, database)) {
                execute("CREATE TABLE KV (K INT PRIMARY KEY, V VARCHAR(20), TS TIMESTAMP, FLAG BOOLEAN)")
            }
        val stream: CalrovoStream = run.output.catalogs().single().streams.single()
        assertEquals("KV" to "PUBLIC", stream.name to stream.namespace)
        // Each property schema is serialized to compact JSON, so its type and format are compared
        // as exact text.
        val types: Map<String, String> =
            stream.jsonSchema!!["properties"].fields().asSequence().associate { (name, schema) -> name to Jsons.writeValueAsString(schema) }
        // Besides the table's four columns, the expected properties include three _calrovo_ meta
        // fields, which the test attributes to the test environment.
        assertEquals(
            mapOf(
                "K" to """{"type":"integer"}""",
                "V" to """{"type":"string"}""",
                "TS" to """{"type":"string","format":"date-time"}""",
                "FLAG" to """{"type":"boolean"}""",
                "_calrovo_cursor" to """{"type":"integer"}""",
                "_calrovo_updated_at" to """{"type":"string","format":"date-time"}""",
                "_calrovo_deleted_at" to """{"type":"string","format":"date-time"}""",
            ),
            types,
        )
        // The primary key is a list of key paths, each a list of names, so K alone is [[K]].
        assertEquals(listOf(listOf("K")), stream.sourceDefinedPrimaryKey)
        assertEquals(listOf(SyncMode.FULL_REFRESH, SyncMode.INCREMENTAL), stream.supportedSyncModes)
        // The default cursor is the meta field, not a table column.
        assertEquals(listOf("_calrovo_cursor"), stream.defaultCursorField)
    }
}
