/*
 * Registers three AssetCleaner singletons, each under its own name, in a Micronaut context, with
 * the middle one throwing, and checks that stopping the context runs the other two despite the
 * failure. No cleaner may run before stop.
 */
package io.calrovo.integrations.sourceTesting.cleanup

import io.micronaut.context.ApplicationContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AssetCleanerShutdownRunnerTest {
    @Test
    fun `stopping the context runs every asset cleaner, past a failing one`() {
        val cleaned = mutableListOf<String>()
        val context = ApplicationContext.run()
        for (name in listOf("schemas", "failing", "files")) {
            context.registerSingleton(
                AssetCleaner::class.java,
                object : AssetCleaner {
                    override fun cleanup() {
                        // check throws IllegalStateException for the "failing" cleaner, before it
                        // can record itself.
                        check(name != "failing")
                        cleaned += name
                    }
                },
                io.micronaut.inject.qualifiers.Qualifiers.byName(name),
            )
        }
        assertEquals(emptyList<String>(), cleaned)
        context.stop()
        // Compared as a set because the order in which the cleaners run is not asserted.
        assertEquals(setOf("schemas", "files"), cleaned.toSet())
    }
}
