/*
 * Drives the connector end to end through runConnector for spec and check, and calls the
 * configuration supplier and the exception handler directly. The check and handler tests configure
 * regex classification rules through indexed properties, either as JVM system properties or as an
 * ApplicationContext property map. The system properties are cleared in a finally block, so a
 * later run in the same JVM sees the default classification again.
 */
package io.calrovo.cdk

import io.calrovo.cdk.command.ConfigurationSpecificationSupplier
import io.calrovo.cdk.h2.H2SourceConfigurationSpecification
import io.calrovo.cdk.output.ExceptionHandler
import io.calrovo.cdk.ssh.SshPasswordAuthTunnelMethod
import io.calrovo.protocol.models.v0.CalrovoErrorTraceMessage.FailureType
import io.micronaut.context.ApplicationContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CoreJobsTest {
    @Test
    fun `spec prints one SPEC message with the configuration's fields and the tunnel choice`() {
        // Spec needs no files; "h2" is the only environment passed. The run must exit with 0 and
        // print exactly one message.
        val run: ConnectorRun = runConnector("calrovo/source-h2", "spec", mapOf(), "h2")
        assertEquals(0, run.exitCode)
        assertEquals(listOf("SPEC"), run.messages.map { it["type"].asText() })
        val properties = run.messages[0]["spec"]["connectionSpecification"]["properties"]
        assertTrue(properties.has("database"))
        // Each anyOf choice names its tunnel in the const of its own nested tunnel_method
        // property, and the order of the choices is part of the assertion.
        val tunnels = properties["tunnel_method"]["anyOf"].map { it["properties"]["tunnel_method"]["const"].asText() }
        assertEquals(listOf("NO_TUNNEL", "SSH_KEY_AUTH", "SSH_PASSWORD_AUTH"), tunnels)
    }

    @Test
    fun `check of a malformed configuration fails with one configuration error, which a regex rule can reclassify`() {
        // Text that cannot be parsed as JSON, so check must fail on the configuration itself.
        val malformed = mapOf("config" to "{not json")
        val run: ConnectorRun = runConnector("calrovo/source-h2", "check", malformed, "h2")
        // A refused configuration gives exit code 1 and a single TRACE message, with no connection
        // status before it.
        assertEquals(1, run.exitCode)
        assertEquals(listOf("TRACE"), run.messages.map { it["type"].asText() })
        assertEquals("CONFIG_ERROR", run.messages[0]["trace"]["error"]["failureType"].asText())
        // Index 0 of the rules list. The test expects the pattern "not valid JSON" to match the
        // parse failure's message; "transient" becomes TRANSIENT_ERROR and "output" replaces the
        // message, as the last assertion checks.
        val rule = "calrovo.connector.exception-classifiers.regex.rules[0]"
        val properties = mapOf("$rule.pattern" to "not valid JSON", "$rule.error" to "transient", "$rule.output" to "try again")
        // The second run reads these as system properties; the finally block clears them even if
        // the run throws, so they cannot leak into other tests.
        properties.forEach { (key, value) -> System.setProperty(key, value) }
        val reclassified: ConnectorRun =
            try {
                runConnector("calrovo/source-h2", "check", malformed, "h2")
            } finally {
                properties.keys.forEach { System.clearProperty(it) }
            }
        // single() also asserts that the reclassified run still prints exactly one TRACE.
        val error = reclassified.ofType("TRACE").single()["trace"]["error"]
        assertEquals("TRANSIENT_ERROR" to "try again", error["failureType"].asText() to error["message"].asText())
    }

    /**
     * Builds the H2 specification supplier over raw JSON; get() parses and validates it.
     */
    private fun supplier(json: String): ConfigurationSpecificationSupplier<H2SourceConfigurationSpecification> =
        ConfigurationSpecificationSupplier(H2SourceConfigurationSpecification(), json)

    @Test
    fun `configuration is parsed with its tunnel, or refused as a configuration error`() {
        val config =
            supplier(
                """{"database":"mem:x","tunnel_method":{"tunnel_method":"SSH_PASSWORD_AUTH",
                "tunnel_host":"localhost","tunnel_port":2222,"tunnel_user":"u","tunnel_user_password":"p"}}""",
            ).get()
        assertEquals(SshPasswordAuthTunnelMethod("localhost", 2222, "u", "p"), config.tunnelMethod)
        // Refused inputs, in order: unparseable text, a number where database is a string, no
        // database, and an unknown extra property. Each input doubles as the assertion message, so
        // a failure shows which one passed.
        for (bad in listOf("{not json", """{"database": 3}""", """{"user":"sa"}""", """{"database":"x","extra":1}""")) {
            assertThrows<ConfigErrorException>(bad) { supplier(bad).get() }
        }
    }

    @Test
    fun `regex rules classify a failure, the highest order classifier first`() {
        // Rule 0 maps a table-not-found message to a configuration error with its own text; rule 1
        // maps "timed out" to transient and gives no output.
        val properties =
            mapOf(
                "calrovo.connector.exception-classifiers.regex.rules[0].pattern" to "Table \"\\w+\" not found",
                "calrovo.connector.exception-classifiers.regex.rules[0].error" to "config",
                "calrovo.connector.exception-classifiers.regex.rules[0].output" to "the table is gone",
                "calrovo.connector.exception-classifiers.regex.rules[1].pattern" to "timed out",
                "calrovo.connector.exception-classifiers.regex.rules[1].error" to "transient",
            )
        ApplicationContext.run(properties).use { context ->
            val handler: ExceptionHandler = context.getBean(ExceptionHandler::class.java)
            // Only the cause's message matches rule 0, so the CONFIG_ERROR result shows the
            // handler also looks at the cause of the top exception.
            val wrapped = RuntimeException("query failed", IllegalStateException("Table \"USERS\" not found"))
            val matched = handler.handle(wrapped).error!!
            assertEquals(FailureType.CONFIG_ERROR, matched.failureType)
            assertEquals("the table is gone", matched.message)
            // Rule 1 sets no output, so only the failure type is checked.
            assertEquals(FailureType.TRANSIENT_ERROR, handler.handle(RuntimeException("read timed out")).error!!.failureType)
            // No rule matches "boom", so the handler falls back to SYSTEM_ERROR.
            assertEquals(FailureType.SYSTEM_ERROR, handler.handle(RuntimeException("boom")).error!!.failureType)
            // ConfigErrorException is a configuration error without any rule.
            assertEquals(FailureType.CONFIG_ERROR, handler.handle(ConfigErrorException("bad")).error!!.failureType)
        }
    }
}
