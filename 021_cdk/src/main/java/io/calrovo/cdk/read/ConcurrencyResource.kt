package io.calrovo.cdk.read

import io.calrovo.cdk.command.SourceConfiguration
import jakarta.inject.Singleton
import java.util.concurrent.Semaphore

/** The slots for work that runs at once during a read: as many as the configuration's maxConcurrency. */
@Singleton
class ConcurrencyResource(configuration: SourceConfiguration) {
    private val semaphore = Semaphore(configuration.maxConcurrency.coerceAtLeast(1))

    /** Runs [block] once a slot is free, and frees it afterwards. */
    fun <T> withSlot(block: () -> T): T {
        semaphore.acquire()
        try {
            return block()
        } finally {
            semaphore.release()
        }
    }
}
