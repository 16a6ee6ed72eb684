package io.calrovo.cdk.output

import io.calrovo.protocol.models.v0.CalrovoErrorTraceMessage
import io.calrovo.protocol.models.v0.CalrovoTraceMessage
import io.micronaut.context.exceptions.BeanContextException

/**
 * Turns a failure into the TRACE error message that reports it. A failure while the beans are made
 * comes wrapped in the context's own exceptions: the classifiers see the failure inside them.
 */
class ExceptionHandler(classifiers: List<ExceptionClassifier>) {
    private val classifiers: List<ExceptionClassifier> = classifiers.sortedByDescending { it.orderValue }

    fun classify(failure: Throwable): ConnectorError {
        val e: Throwable = unwrap(failure)
        return classifiers.firstNotNullOfOrNull { it.classify(e) } ?: SystemError(e.message)
    }

    fun handle(failure: Throwable): CalrovoTraceMessage {
        val e: Throwable = unwrap(failure)
        val error: ConnectorError = classify(e)
        return CalrovoTraceMessage(
            type = CalrovoTraceMessage.Type.ERROR,
            emittedAt = System.currentTimeMillis().toDouble(),
            error =
                CalrovoErrorTraceMessage(
                    message = error.displayMessage ?: e.toString(),
                    internalMessage = e.toString(),
                    stackTrace = e.stackTraceToString(),
                    failureType = error.failureType,
                ),
        )
    }
}

private fun unwrap(e: Throwable): Throwable =
    generateSequence(e) { it.cause }.firstOrNull { it !is BeanContextException } ?: e
