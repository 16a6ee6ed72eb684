package io.calrovo.cdk.check

import java.sql.Connection

/** The queries that check runs on the database (`calrovo.connector.check.jdbc.queries`); each must succeed. */
class JdbcCheckQueries {
    var queries: List<String> = listOf()

    fun executeAll(conn: Connection) {
        for (query in queries) {
            conn.createStatement().use { stmt -> stmt.executeQuery(query).use { it.next() } }
        }
    }
}
