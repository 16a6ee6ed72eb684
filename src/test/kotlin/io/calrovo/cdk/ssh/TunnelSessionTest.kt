package io.calrovo.cdk.ssh

import io.calrovo.cdk.ConfigErrorException
import java.net.InetSocketAddress
import java.sql.DriverManager
import org.h2.tools.Server
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TunnelSessionTest {
    @Test
    fun `a database is reached through the tunnel with a password or a key, and a wrong password is a config error`() {
        val h2: Server = Server.createTcpServer("-tcpPort", "0", "-ifNotExists").start()
        try {
            LocalSshd().use { sshd ->
                val target = InetSocketAddress("localhost", h2.port)
                for (method in listOf(
                    SshPasswordAuthTunnelMethod("127.0.0.1", sshd.port, LocalSshd.USER, LocalSshd.PASSWORD),
                    SshKeyAuthTunnelMethod("127.0.0.1", sshd.port, LocalSshd.USER, sshd.privateKey),
                )) {
                    createTunnelSession(method, target).use { tunnel ->
                        val url = "jdbc:h2:tcp://${tunnel.address.hostString}:${tunnel.address.port}/mem:t"
                        DriverManager.getConnection(url, "sa", "").use { connection ->
                            val rs = connection.createStatement().executeQuery("SELECT 41 + 1")
                            rs.next()
                            assertEquals(42, rs.getInt(1))
                        }
                    }
                }
                assertThrows<ConfigErrorException> {
                    createTunnelSession(SshPasswordAuthTunnelMethod("127.0.0.1", sshd.port, LocalSshd.USER, "wrong"), target)
                }
            }
        } finally {
            h2.stop()
        }
    }
}
