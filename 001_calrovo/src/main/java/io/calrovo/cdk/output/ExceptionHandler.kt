package io.calrovo.cdk.output

import io.calrovo.protocol.models.v0.CalrovoErrorTraceMessage
import io.micronaut.context.exceptions.BeanContextException
import io.calrovo.protocol.models.v0.CalrovoTraceMessage

/** Turns a failure into the TRACE error message that reports it. */
class ExceptionHandler(classifiers: List<ExceptionClassifier>) {
    private val classifiers: List<ExceptionClassifier> = classifiers.sortedByDescending { it.orderValue }

    /** A failure while the context made a bean is classified by what caused it. */
    fun classify(e: Throwable): ConnectorError {
        val cause: Throwable = generateSequence(e) { it.cause }.firstOrNull { it !is BeanContextException } ?: e
        return classifiers.firstNotNullOfOrNull { it.classify(cause) } ?: SystemError(cause.message)
    }

    fun handle(e: Throwable): CalrovoTraceMessage {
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
