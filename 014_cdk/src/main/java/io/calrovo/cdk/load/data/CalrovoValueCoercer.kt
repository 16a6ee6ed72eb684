/*
 * Checks or converts a JSON value toward the type named by its field's JSON schema. coerce reads
 * the schema's "type", taking the first non-"null" entry when it is an array. It then keeps,
 * converts or rejects the value for that type, and passes string values to formatted, which checks
 * the text against "format" by trying java.time parsers. Null values, schemas without a type and
 * unknown type names pass through unchanged, and a null result means the value cannot have the
 * type.
 */
package io.calrovo.cdk.load.data

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.BigIntegerNode
import com.fasterxml.jackson.databind.node.BooleanNode
import com.fasterxml.jackson.databind.node.DecimalNode
import com.fasterxml.jackson.databind.node.TextNode
import jakarta.inject.Singleton
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.OffsetTime

/**
 * Brings a JSON value to the type that the stream's JSON schema gives its field (`type`, and
 * `format` for dates and times). Returns null when the value cannot have that type.
 */
@Singleton
class CalrovoValueCoercer {
    fun coerce(value: JsonNode, type: JsonNode?): JsonNode? {
        if (value.isNull) return value
        // A null schema, or one without "type", leaves the value untouched.
        val typeNode: JsonNode = type?.get("type") ?: return value
        // For a union such as ["null","integer"] this picks "integer"; an array holding only
        // "null" yields null, so the value passes through.
        val name: String = (if (typeNode.isArray) typeNode.firstOrNull { it.asText() != "null" } else typeNode)?.asText()
            ?: return value
        return when (name) {
            "integer" -> when {
                value.isIntegralNumber -> value
                // A fractional number is taken only if stripping trailing zeros leaves scale 0 or
                // less: 3.0 becomes 3, 3.5 has scale 1 and gives null, and 1E+2 has scale -2 and
                // gives 100.
                value.isNumber -> value.decimalValue().takeIf { it.stripTrailingZeros().scale() <= 0 }
                    ?.let { BigIntegerNode(it.toBigInteger()) }
                // The whole text must parse as an integer: "12" gives 12, while "12.0" or " 12"
                // gives null.
                value.isTextual -> value.asText().toBigIntegerOrNull()?.let { BigIntegerNode(it) }
                else -> null
            }
            "number" -> when {
                value.isNumber -> value
                value.isTextual -> value.asText().toBigDecimalOrNull()?.let { DecimalNode(it) }
                else -> null
            }
            "boolean" -> when {
                value.isBoolean -> value
                // Only these exact lowercase texts are accepted, so "True" or "1" gives null.
                value.isTextual && value.asText() in listOf("true", "false") -> BooleanNode.valueOf(value.asText() == "true")
                else -> null
            }
            "string" -> if (value.isContainerNode) TextNode(value.toString()) else formatted(value.asText(), type.get("format")?.asText())
            "object" -> value.takeIf { it.isObject }
            "array" -> value.takeIf { it.isArray }
            else -> value
        }
    }

    private fun formatted(text: String, format: String?): JsonNode? {
        val parsers: List<(String) -> Any> =
            when (format) {
                "date" -> listOf(LocalDate::parse)
                "date-time" -> listOf(OffsetDateTime::parse, LocalDateTime::parse)
                "time" -> listOf(OffsetTime::parse, LocalTime::parse)
                else -> return TextNode(text)
            }
        // The text is kept as it came and is never reformatted; it passes if any parser accepts
        // it, so a date-time without an offset fails OffsetDateTime.parse but passes
        // LocalDateTime.parse.
        return if (parsers.any { runCatching { it(text) }.isSuccess }) TextNode(text) else null
    }
}
