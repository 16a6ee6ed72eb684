package io.calrovo.cdk.h2

import io.calrovo.cdk.CalrovoConnectorRunner
import io.calrovo.cdk.ConfigErrorException
import io.calrovo.cdk.command.JdbcSourceConfiguration
import io.calrovo.cdk.command.SourceConfigurationFactory
import io.calrovo.cdk.read.SelectQuery
import io.calrovo.cdk.read.SelectQueryGenerator
import io.calrovo.cdk.read.SelectQuerySpec
import io.calrovo.cdk.ssh.SshTunnelMethodConfiguration
import jakarta.inject.Singleton
import kotlin.system.exitProcess

/** The example H2 source; its settings are in `application-h2.properties`. */
object H2Source {
    const val NAME = "calrovo/source-h2"
    const val ENVIRONMENT = "h2"

    @JvmStatic
    fun main(args: Array<String>) {
        exitProcess(CalrovoConnectorRunner.run(NAME, args, ENVIRONMENT))
    }
}

data class H2SourceConfiguration(
    override val realHost: String,
    override val realPort: Int,
    override val sshTunnel: SshTunnelMethodConfiguration,
    override val jdbcUrlFmt: String,
    override val jdbcProperties: Map<String, String>,
    override val namespaces: Set<String>,
    override val maxConcurrency: Int,
) : JdbcSourceConfiguration

/**
 * An embedded database (`jdbc:h2:DATABASE`) when no host is given, else one on an H2 TCP server
 * (default port 9092). `IFEXISTS=TRUE`: a database that does not exist is an error, not created.
 */
@Singleton
class H2SourceConfigurationFactory : SourceConfigurationFactory<H2SourceConfigurationSpecification, H2SourceConfiguration> {
    override fun make(pojo: H2SourceConfigurationSpecification): H2SourceConfiguration {
        if (pojo.database.isBlank()) throw ConfigErrorException("database must be given")
        val database: String = pojo.database.replace("%", "%%")
        val host: String? = pojo.host
        return H2SourceConfiguration(
            realHost = host ?: "localhost",
            realPort = pojo.port ?: 9092,
            sshTunnel = pojo.tunnelMethod,
            jdbcUrlFmt = if (host == null) "jdbc:h2:$database;IFEXISTS=TRUE" else "jdbc:h2:tcp://%s:%d/$database;IFEXISTS=TRUE",
            jdbcProperties = listOfNotNull("user" to pojo.user, pojo.password?.let { "password" to it }).toMap(),
            namespaces = pojo.schemas.orEmpty().toSet(),
            maxConcurrency = pojo.concurrency,
        )
    }
}

/** H2's SQL: double-quoted identifiers, the cursor's lower bound as a parameter. */
@Singleton
class H2SelectQueryGenerator : SelectQueryGenerator {
    override fun generate(spec: SelectQuerySpec): SelectQuery {
        val table: String = quote(spec.namespace, spec.name)
        val sql = StringBuilder("SELECT ${spec.columns.joinToString { quote(it.id) }} FROM $table")
        val bindings: MutableList<SelectQuery.Binding> = mutableListOf()
        spec.cursor?.let { cursor ->
            spec.cursorLowerBound?.let {
                sql.append(" WHERE ${quote(cursor.id)} > ?")
                bindings.add(SelectQuery.Binding(it, cursor.type))
            }
            sql.append(" ORDER BY ${quote(cursor.id)}")
        }
        return SelectQuery(sql.toString(), spec.columns, bindings)
    }
}

/** An H2 identifier, double-quoted. */
internal fun quote(identifier: String): String = "\"${identifier.replace("\"", "\"\"")}\""

/** A table's quoted name, with its schema's if it has one. */
internal fun quote(namespace: String?, name: String): String = listOfNotNull(namespace, name).joinToString(".") { quote(it) }
