package io.calrovo.cdk.check

import io.calrovo.cdk.Operation
import io.calrovo.cdk.command.SourceConfiguration
import io.calrovo.cdk.discover.MetadataQuerier
import io.calrovo.cdk.output.ExceptionHandler
import io.calrovo.cdk.output.OutputConsumer
import io.calrovo.protocol.models.v0.CalrovoConnectionStatus
import io.github.oshai.kotlinlogging.KotlinLogging
import io.micronaut.context.annotation.Primary
import io.micronaut.context.annotation.Requires
import jakarta.inject.Provider
import jakarta.inject.Singleton

private val log = KotlinLogging.logger {}

/**
 * Prints the CONNECTION_STATUS message: SUCCEEDED when the database answers, its streams can be
 * listed and the [MetadataQuerier.extraChecks] pass; else FAILED, with the message that the
 * [ExceptionHandler] gives the failure. A configuration that cannot be read is not a status: it
 * fails the operation, which reports it as a TRACE error. A destination's check (environment
 * `destination`) is another bean; where both kits are on the class path, a source takes this one.
 */
@Singleton
@Primary
@Requires(property = Operation.OPERATION_PROPERTY, value = "check")
@Requires(notEnv = ["destination"])
class CheckOperation(
    private val configuration: Provider<SourceConfiguration>,
    private val metadataQuerierFactory: Provider<MetadataQuerier.Factory<SourceConfiguration>>,
    private val exceptionHandler: ExceptionHandler,
    private val outputConsumer: OutputConsumer,
) : Operation {
    override fun execute() {
        val sourceConfiguration: SourceConfiguration = configuration.get()
        val status: CalrovoConnectionStatus =
            try {
                metadataQuerierFactory.get().session(sourceConfiguration).use { querier ->
                    querier.extraChecks()
                    querier.streamNamespaces().forEach { querier.streamNames(it) }
                }
                CalrovoConnectionStatus(CalrovoConnectionStatus.Status.SUCCEEDED)
            } catch (e: Exception) {
                log.info(e) { "check failed" }
                CalrovoConnectionStatus(
                    CalrovoConnectionStatus.Status.FAILED,
                    exceptionHandler.classify(e).displayMessage ?: e.toString(),
                )
            }
        outputConsumer.accept(status)
    }
}
