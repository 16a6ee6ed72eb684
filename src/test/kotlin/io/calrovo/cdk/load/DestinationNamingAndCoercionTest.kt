/*
 * Checks two load helpers directly: the table names that TableNameResolver gives to colliding
 * streams, and the results of CalrovoValueCoercer for values checked against JSON schema types.
 */
package io.calrovo.cdk.load

import io.calrovo.cdk.load.command.DestinationStream.Descriptor
import io.calrovo.cdk.load.data.CalrovoValueCoercer
import io.calrovo.cdk.load.schema.IdentityTableSchemaMapper
import io.calrovo.cdk.load.schema.TableNameResolver
import io.calrovo.cdk.util.Jsons
import kotlin.test.Test
import kotlin.test.assertEquals

class DestinationNamingAndCoercionTest {
    @Test
    fun `streams whose table names collide get their namespace, then a counter`() {
        // users keeps its name. b.Users collides with it, so it gets its namespace and becomes
        // b_Users. b.users collides with users and then with b_Users, so it also gets the counter
        // and becomes b_users_1.
        val streams = listOf(Descriptor("a", "users"), Descriptor("b", "Users"), Descriptor("b", "users"))
        val names = TableNameResolver(IdentityTableSchemaMapper()).getTableNameMapping(streams.toSet())
        assertEquals(listOf("users", "b_Users", "b_users_1"), streams.map { names.getValue(it) })
    }

    @Test
    fun `values are brought to their schema type, or to null when they cannot be`() {
        val coercer = CalrovoValueCoercer()
        val cases =
            listOf(
                """{"type":"integer"}""" to listOf("\"2\"" to "2", "2.0" to "2", "2.5" to null, "\"x\"" to null),
                """{"type":["null","number"]}""" to listOf("\"12.50\"" to "12.50", "true" to null, "null" to "null"),
                """{"type":"boolean"}""" to listOf("\"true\"" to "true", "\"yes\"" to null),
                """{"type":"string","format":"date-time"}""" to listOf("\"2024-01-02T03:04:05Z\"" to "\"2024-01-02T03:04:05Z\"", "\"soon\"" to null),
                """{"type":"string"}""" to listOf("5" to "\"5\"", """{"a":1}""" to "\"{\\\"a\\\":1}\""),
                """{"type":"object"}""" to listOf("[1]" to null),
            )
        for ((type, values) in cases) {
            for ((value, expected) in values) {
                // A failed coercion gives a Kotlin null, which ?. keeps as null. A JSON null that
                // stays null prints as "null", so the two cases compare differently.
                assertEquals(expected, coercer.coerce(Jsons.readTree(value), Jsons.readTree(type))?.toString(), "$value as $type")
            }
        }
    }
}
