/*
 * Runs a generated SelectQuery through JDBC and streams its rows as JSON objects. Each Result
 * opens its own connection, binds the query's parameters and executes it. It reads one row ahead
 * so that hasNext does not move the cursor, and close releases the result set, statement and
 * connection.
 */
package io.calrovo.cdk.read

import com.fasterxml.jackson.databind.node.ObjectNode
import io.calrovo.cdk.jdbc.JdbcConnectionFactory
import io.calrovo.cdk.util.Jsons
import io.github.oshai.kotlinlogging.KotlinLogging
import java.sql.Connection
import java.sql.PreparedStatement
import java.sql.ResultSet

private val log = KotlinLogging.logger {}

/** Runs each query on a connection of its own, held until its result is closed. */
class JdbcSelectQuerier(private val jdbcConnectionFactory: JdbcConnectionFactory) : SelectQuerier {
    override fun executeQuery(q: SelectQuery): SelectQuerier.Result = Result(q)

    private inner class Result(private val q: SelectQuery) : SelectQuerier.Result {
        private val conn: Connection = jdbcConnectionFactory.get()
        private val stmt: PreparedStatement
        private val rs: ResultSet
        private var hasNext: Boolean

        init {
            log.info { "querying ${q.sql}" }
            // A failed prepare, bind or execute closes the connection before rethrowing, since no
            // Result is handed back to close it.
            try {
                stmt = conn.prepareStatement(q.sql)
                q.bindings.forEachIndexed { i, binding -> binding.type.set(stmt, i + 1, binding.value) }
                rs = stmt.executeQuery()
                hasNext = rs.next()
            } catch (e: Exception) {
                conn.close()
                throw e
            }
        }

        override fun hasNext(): Boolean = hasNext

        override fun next(): ObjectNode {
            if (!hasNext) throw NoSuchElementException()
            val row: ObjectNode = Jsons.createObjectNode()
            // Column i is read from result column i + 1, so the columns must be in the SELECT
            // list's order.
            q.columns.forEachIndexed { i, column -> row.set<Nothing>(column.id, column.type.get(rs, i + 1)) }
            hasNext = rs.next()
            return row
        }

        override fun close() {
            conn.use { stmt.use { rs.close() } }
        }
    }
}
