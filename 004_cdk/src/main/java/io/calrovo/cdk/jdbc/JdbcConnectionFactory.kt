package io.calrovo.cdk.jdbc

import io.calrovo.cdk.command.JdbcSourceConfiguration
import java.sql.Connection
import java.sql.DriverManager
import java.util.Properties
import java.util.function.Supplier

/**
 * Opens connections to the configured database. The URL is made from the configuration's format
 * and the [endpoint] to reach: the database's own host and port, where a tunnel would put its
 * local end instead.
 */
class JdbcConnectionFactory(private val config: JdbcSourceConfiguration) : Supplier<Connection> {
    private fun endpoint(): Pair<String, Int> = config.realHost to config.realPort

    override fun get(): Connection {
        val (host, port) = endpoint()
        val properties = Properties().apply { putAll(config.jdbcProperties) }
        return DriverManager.getConnection(String.format(config.jdbcUrlFmt, host, port), properties)
    }
}
