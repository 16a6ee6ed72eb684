/*
 * Provides the clock and a suspending delay, so code that waits, such as the state reconciler,
 * goes through this interface; the default uses the system clock and kotlinx delay. Spill files
 * are created as temporary files in the configured directory.
 */
package io.calrovo.cdk.load.file

import io.calrovo.cdk.load.command.DestinationConfiguration
import java.nio.file.Files
import java.nio.file.Path

/** The destination's clock. */
interface TimeProvider {
    fun currentTimeMillis(): Long

    suspend fun delay(ms: Long)
}

class DefaultTimeProvider : TimeProvider {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override suspend fun delay(ms: Long) = kotlinx.coroutines.delay(ms)
}

/** Makes temporary files in the configuration's [DestinationConfiguration.tmpFileDirectory]. */
class DefaultSpillFileProvider(private val config: DestinationConfiguration) {
    fun createTempFile(): Path {
        // Directories are created first, and an existing directory is left as it is.
        Files.createDirectories(config.tmpFileDirectory)
        // File names start with "spill" and end with ".jsonl".
        return Files.createTempFile(config.tmpFileDirectory, "spill", ".jsonl")
    }
}
