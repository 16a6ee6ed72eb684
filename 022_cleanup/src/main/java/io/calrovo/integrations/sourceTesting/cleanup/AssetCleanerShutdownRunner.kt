package io.calrovo.integrations.sourceTesting.cleanup

import io.github.oshai.kotlinlogging.KotlinLogging
import io.micronaut.context.event.ShutdownEvent

private val log = KotlinLogging.logger {}

/**
 * Runs every [AssetCleaner] bean when the application context shuts down. A failing cleaner is
 * logged and the others still run.
 */
class AssetCleanerShutdownRunner(private val cleaners: List<AssetCleaner>) {
    fun onShutdown(event: ShutdownEvent) {
        for (cleaner in cleaners) {
            try {
                cleaner.cleanup()
            } catch (e: Exception) {
                log.warn(e) { "Asset cleanup by ${cleaner.javaClass.name} failed" }
            }
        }
    }
}
