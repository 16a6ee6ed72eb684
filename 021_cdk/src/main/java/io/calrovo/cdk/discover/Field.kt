package io.calrovo.cdk.discover

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import io.calrovo.cdk.util.Jsons
import java.sql.JDBCType
import java.sql.PreparedStatement
import java.sql.ResultSet
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime

/** A column of a stream: its name, and the type that says how its values are read and written. */
data class Field(val id: String, val type: FieldType)

/**
 * How a column's values become JSON record data, what JSON schema describes them, and how a JSON
 * value (a cursor in a state) is bound back into a query. Only [cursorCapable] types can be cursors.
 */
enum class FieldType(schemaType: String, private val format: String? = null, val cursorCapable: Boolean = true) {
    BOOLEAN("boolean", cursorCapable = false),
    INTEGER("integer"),
    NUMBER("number"),
    STRING("string"),
    DATE("string", "date"),
    TIME("string", "time"),
    TIMESTAMP("string", "date-time"),
    TIMESTAMP_WITH_TIMEZONE("string", "date-time"),
    BINARY("string", "base64", cursorCapable = false),
    ;

    val jsonSchema: ObjectNode =
        Jsons.createObjectNode().put("type", schemaType).also { node ->
            when (format) {
                null -> {}
                "base64" -> node.put("contentEncoding", format)
                else -> node.put("format", format)
            }
        }

    /** The value of column [i] of the current row, as JSON. */
    fun get(rs: ResultSet, i: Int): JsonNode {
        val json: JsonNode? =
            when (this) {
                BOOLEAN -> nodes.booleanNode(rs.getBoolean(i))
                INTEGER -> nodes.numberNode(rs.getLong(i))
                NUMBER -> nodes.numberNode(rs.getBigDecimal(i))
                STRING -> nodes.textNode(rs.getString(i))
                DATE -> nodes.textNode(rs.getObject(i, LocalDate::class.java)?.toString())
                TIME -> nodes.textNode(rs.getObject(i, LocalTime::class.java)?.toString())
                TIMESTAMP -> nodes.textNode(rs.getObject(i, LocalDateTime::class.java)?.toString())
                TIMESTAMP_WITH_TIMEZONE -> nodes.textNode(rs.getObject(i, OffsetDateTime::class.java)?.toString())
                BINARY -> nodes.binaryNode(rs.getBytes(i))
            }
        return if (rs.wasNull() || json == null) nodes.nullNode() else json
    }

    /** Binds [value], as [get] wrote it, to parameter [i]. */
    fun set(stmt: PreparedStatement, i: Int, value: JsonNode) {
        when (this) {
            BOOLEAN -> stmt.setBoolean(i, value.booleanValue())
            INTEGER -> stmt.setLong(i, value.longValue())
            NUMBER -> stmt.setBigDecimal(i, value.decimalValue())
            STRING -> stmt.setString(i, value.textValue())
            DATE -> stmt.setObject(i, LocalDate.parse(value.textValue()))
            TIME -> stmt.setObject(i, LocalTime.parse(value.textValue()))
            TIMESTAMP -> stmt.setObject(i, LocalDateTime.parse(value.textValue()))
            TIMESTAMP_WITH_TIMEZONE -> stmt.setObject(i, OffsetDateTime.parse(value.textValue()))
            BINARY -> stmt.setBytes(i, value.binaryValue())
        }
    }

    companion object {
        private val nodes: JsonNodeFactory = JsonNodeFactory.withExactBigDecimals(true)

        /** The field type of a JDBC column type; types without a closer match are read as strings. */
        fun of(jdbcType: JDBCType): FieldType =
            when (jdbcType) {
                JDBCType.BIT, JDBCType.BOOLEAN -> BOOLEAN
                JDBCType.TINYINT, JDBCType.SMALLINT, JDBCType.INTEGER, JDBCType.BIGINT -> INTEGER
                JDBCType.REAL, JDBCType.FLOAT, JDBCType.DOUBLE, JDBCType.NUMERIC, JDBCType.DECIMAL -> NUMBER
                JDBCType.DATE -> DATE
                JDBCType.TIME -> TIME
                JDBCType.TIMESTAMP -> TIMESTAMP
                JDBCType.TIMESTAMP_WITH_TIMEZONE -> TIMESTAMP_WITH_TIMEZONE
                JDBCType.BINARY, JDBCType.VARBINARY, JDBCType.LONGVARBINARY, JDBCType.BLOB -> BINARY
                else -> STRING
            }
    }
}
