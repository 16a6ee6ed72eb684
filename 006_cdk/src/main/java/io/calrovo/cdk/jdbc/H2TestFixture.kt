package io.calrovo.cdk.jdbc

import java.sql.Connection
import java.sql.DriverManager
import java.util.UUID

/**
 * An in-memory H2 database for tests, named [database] (`h2.database.name`) or at random. It lives
 * until the JVM ends, so that several runs of a source, each with a fixture of its own, share it; a
 * source reaches it as `mem:NAME`.
 */
class H2TestFixture(database: String? = null) : AutoCloseable {
    val database: String = database ?: "h2_${UUID.randomUUID().toString().replace("-", "")}"
    val jdbcUrl: String = "jdbc:h2:mem:${this.database};DB_CLOSE_DELAY=-1"
    private val connection: Connection = DriverManager.getConnection(jdbcUrl, "sa", "")

    fun execute(sql: String, vararg args: Any?) {
        connection.prepareStatement(sql).use { stmt ->
            args.forEachIndexed { i, arg -> stmt.setObject(i + 1, arg) }
            stmt.execute()
        }
    }

    override fun close() {
        connection.close()
    }
}
