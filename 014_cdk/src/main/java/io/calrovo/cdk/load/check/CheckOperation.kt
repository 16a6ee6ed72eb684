package io.calrovo.cdk.load.check

import io.calrovo.cdk.Operation
import io.calrovo.cdk.output.OutputConsumer
import io.calrovo.protocol.models.v0.CalrovoConnectionStatus
import io.github.oshai.kotlinlogging.KotlinLogging

private val log = KotlinLogging.logger {}

/** What a destination does to see that its configuration works: it fails by throwing. */
interface DestinationChecker {
    fun check()

    /** Removes what [check] left behind; runs whether the check passed or not. */
    fun cleanup() {}
}

/** Runs the [DestinationChecker] and prints the CONNECTION_STATUS message. */
class CheckOperation(
    private val destinationChecker: DestinationChecker,
    private val outputConsumer: OutputConsumer,
) : Operation {
    override fun execute() {
        val status: CalrovoConnectionStatus =
            try {
                destinationChecker.check()
                CalrovoConnectionStatus(CalrovoConnectionStatus.Status.SUCCEEDED)
            } catch (e: Exception) {
                log.warn(e) { "check failed" }
                CalrovoConnectionStatus(CalrovoConnectionStatus.Status.FAILED, e.message ?: e.toString())
            } finally {
                try {
                    destinationChecker.cleanup()
                } catch (e: Exception) {
                    log.warn(e) { "check cleanup failed" }
                }
            }
        outputConsumer.accept(status)
    }
}
