package io.calrovo.cdk.check

import io.calrovo.cdk.Operation
import io.calrovo.cdk.command.SourceConfiguration
import io.calrovo.cdk.discover.MetadataQuerier
import io.calrovo.cdk.output.ExceptionHandler
import io.calrovo.cdk.output.OutputConsumer
import io.calrovo.protocol.models.v0.CalrovoConnectionStatus
import io.github.oshai.kotlinlogging.KotlinLogging
import io.micronaut.context.annotation.Requires
import io.micronaut.context.exceptions.BeanContextException
import jakarta.inject.Provider
import jakarta.inject.Singleton

private val log = KotlinLogging.logger {}

/**
 * Prints the CONNECTION_STATUS message: SUCCEEDED when the configuration is valid, the database
 * answers, its streams can be listed and the [MetadataQuerier.extraChecks] pass; else FAILED,
 * with the message that the [ExceptionHandler] gives the failure.
 */
@Singleton
@Requires(property = Operation.OPERATION_PROPERTY, value = "check")
class CheckOperation(
    private val configuration: Provider<SourceConfiguration>,
    private val metadataQuerierFactory: Provider<MetadataQuerier.Factory<SourceConfiguration>>,
    private val exceptionHandler: ExceptionHandler,
    private val outputConsumer: OutputConsumer,
) : Operation {
    override fun execute() {
        val status: CalrovoConnectionStatus =
            try {
                metadataQuerierFactory.get().session(configuration.get()).use { querier ->
                    querier.extraChecks()
                    querier.streamNamespaces().forEach { querier.streamNames(it) }
                }
                CalrovoConnectionStatus(CalrovoConnectionStatus.Status.SUCCEEDED)
            } catch (e: Exception) {
                // A failure while the beans are made comes wrapped in the context's own exceptions.
                val cause: Throwable = generateSequence<Throwable>(e) { it.cause }.firstOrNull { it !is BeanContextException } ?: e
                log.info(cause) { "check failed" }
                CalrovoConnectionStatus(
                    CalrovoConnectionStatus.Status.FAILED,
                    exceptionHandler.classify(cause).displayMessage ?: cause.toString(),
                )
            }
        outputConsumer.accept(status)
    }
}
