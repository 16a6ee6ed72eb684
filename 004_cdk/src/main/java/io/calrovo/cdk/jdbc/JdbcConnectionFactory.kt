package io.calrovo.cdk.jdbc

import io.calrovo.cdk.command.JdbcSourceConfiguration
import io.calrovo.cdk.ssh.TunnelSession
import io.calrovo.cdk.ssh.createTunnelSession
import java.net.InetSocketAddress
import java.sql.Connection
import java.sql.DriverManager
import java.util.Properties
import java.util.function.Supplier

/**
 * Opens connections to the configured database. The URL is made from the configuration's format
 * and the [endpoint] to reach: the database's own host and port, or the local end of the SSH
 * tunnel that the configuration asks for, opened with the first connection.
 */
class JdbcConnectionFactory(private val config: JdbcSourceConfiguration) : Supplier<Connection> {
    private val tunnel: TunnelSession by lazy {
        createTunnelSession(config.sshTunnel, InetSocketAddress.createUnresolved(config.realHost, config.realPort))
    }

    private fun endpoint(): Pair<String, Int> = tunnel.address.hostString to tunnel.address.port

    override fun get(): Connection {
        val (host, port) = endpoint()
        val properties = Properties().apply { putAll(config.jdbcProperties) }
        return DriverManager.getConnection(String.format(config.jdbcUrlFmt, host, port), properties)
    }
}
