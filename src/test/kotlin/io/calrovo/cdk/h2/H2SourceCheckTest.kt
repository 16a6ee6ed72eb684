/*
 * Runs check through runH2Source against an H2 database whose files live in the temp folder, and
 * reads the connection statuses from the captured output. Each test instance gets a new database
 * name.
 */
package io.calrovo.cdk.h2

import io.calrovo.protocol.models.v0.CalrovoConnectionStatus
import io.calrovo.protocol.models.v0.CalrovoConnectionStatus.Status
import java.nio.file.Path
import kotlin.test.assertContains
import kotlin.test.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class H2SourceCheckTest {
    @TempDir lateinit var dir: Path

    private val database: String = newDatabaseName()

    @Test
    fun `check succeeds on a reachable database`() {
        val run = runH2Source(database, "--check", "--config", h2Config(dir, database))
        assertEquals(listOf(CalrovoConnectionStatus(Status.SUCCEEDED)), run.output.statuses())
    }

    @Test
    fun `check fails on a database that does not exist, with the message of the matching JDBC rule`() {
        // The path points to a location with no database, and the expected message is the JDBC
        // rule's text rather than the driver's.
        val run = runH2Source(database, "--check", "--config", h2Config(dir, path = "$dir/nowhere"))
        val expected = "The database does not exist: check the configured database path."
        assertEquals(listOf(CalrovoConnectionStatus(Status.FAILED, expected)), run.output.statuses())
    }

    @Test
    fun `check fails when a check query fails`() {
        // Adds one check query through an indexed property; a query on a missing table makes check
        // fail with a message that names the table.
        val query = "calrovo.connector.check.jdbc.queries[0]" to "SELECT * FROM NO_SUCH_TABLE"
        val run = runH2Source(database, "--check", "--config", h2Config(dir, database), properties = mapOf(query))
        val status: CalrovoConnectionStatus = run.output.statuses().single()
        assertEquals(Status.FAILED, status.status)
        assertContains(status.message!!, "NO_SUCH_TABLE")
    }
}
