package io.calrovo.cdk

import io.calrovo.cdk.output.ExceptionHandler
import io.calrovo.cdk.output.OutputConsumer
import io.github.oshai.kotlinlogging.KotlinLogging
import jakarta.inject.Provider

private val log = KotlinLogging.logger {}

/**
 * Runs the [Operation] bean that the context selects. A failure is classified by the
 * [ExceptionHandler], written out as a TRACE error message, and rethrown as a
 * [ConnectorUncleanExitException] so that the process ends non-zero.
 */
class CalrovoConnectorRunnable : Runnable {
    lateinit var connectorName: String
    lateinit var operationProvider: Provider<Operation>
    lateinit var outputConsumer: OutputConsumer
    lateinit var exceptionHandler: ExceptionHandler

    override fun run() {
        try {
            val operation: Operation = operationProvider.get()
            log.info { "$connectorName: running ${operation.javaClass.simpleName}" }
            operation.execute()
        } catch (e: Throwable) {
            log.error(e) { "$connectorName: operation failed" }
            outputConsumer.accept(exceptionHandler.handle(e))
            throw ConnectorUncleanExitException(e)
        } finally {
            outputConsumer.close()
        }
    }
}
