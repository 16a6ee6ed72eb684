/*
 * Checks that the H2 source's check and read commands reach an H2 TCP server through an SSH tunnel
 * to a local sshd, logging in once with the password and once with the private key. The test
 * creates a file database with one row, serves its folder over TCP on a free port, starts
 * LocalSshd and writes a fresh config file for each run. A wrong password must give one FAILED
 * status whose message mentions the SSH tunnel.
 */
package io.calrovo.cdk.ssh

import io.calrovo.cdk.h2.newDatabaseName
import io.calrovo.cdk.h2.runH2Source
import io.calrovo.cdk.h2.testResource
import io.calrovo.cdk.util.Jsons
import io.calrovo.protocol.models.v0.CalrovoConnectionStatus.Status
import java.nio.file.Files
import java.nio.file.Path
import java.sql.DriverManager
import kotlin.test.assertContains
import kotlin.test.assertEquals
import org.h2.tools.Server
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class SshTunnelJobsTest {
    @TempDir lateinit var dir: Path

    /**
     * Writes the config to a new temporary file and returns its path, as the source's --config
     * option takes.
     */
    private fun config(h2Port: Int, tunnel: Map<String, Any>): String =
        Files.writeString(
            Files.createTempFile(dir, "config", ".json"),
            Jsons.writeValueAsString(mapOf("host" to "localhost", "port" to h2Port, "database" to "demo", "tunnel_method" to tunnel)),
        ).toString()

    @Test
    fun `check and read reach an H2 server through the tunnel, with a password or a key`() {
        // Creates the "demo" database in dir, the folder the TCP server serves and the name the
        // config asks for.
        DriverManager.getConnection("jdbc:h2:$dir/demo", "sa", "").use {
            it.createStatement().execute("CREATE TABLE KV (K INT PRIMARY KEY, V VARCHAR(20)); INSERT INTO KV VALUES (1, 'a')")
        }
        // Port 0 lets the server pick a free port, read back through h2.port.
        val h2: Server = Server.createTcpServer("-tcpPort", "0", "-baseDir", dir.toString()).start()
        try {
            // LocalSshd skips the test when sshd or its account is missing, and use stops it
            // afterwards.
            LocalSshd().use { sshd ->
                val login = mapOf("tunnel_host" to "127.0.0.1", "tunnel_port" to sshd.port, "tunnel_user" to LocalSshd.USER)
                val password = login + mapOf("tunnel_method" to "SSH_PASSWORD_AUTH", "tunnel_user_password" to LocalSshd.PASSWORD)
                val key = login + mapOf("tunnel_method" to "SSH_KEY_AUTH", "ssh_key" to sshd.privateKey)
                val database = newDatabaseName()
                val check = runH2Source(database, "--check", "--config", config(h2.port, password))
                assertEquals(listOf(Status.SUCCEEDED), check.output.statuses().map { it.status })
                val catalog = testResource("full-refresh-catalog.json")
                val read = runH2Source(database, "--read", "--config", config(h2.port, key), "--catalog", catalog)
                assertEquals(listOf("""{"K":1,"V":"a"}"""), read.output.records().map { Jsons.writeValueAsString(it.data) })
                val refused = runH2Source(database, "--check", "--config", config(h2.port, password + ("tunnel_user_password" to "wrong")))
                assertEquals(Status.FAILED, refused.output.statuses().single().status)
                assertContains(refused.output.statuses().single().message!!, "SSH tunnel")
            }
        } finally {
            // Stopped even when an assertion or sshd fails.
            h2.stop()
        }
    }
}
