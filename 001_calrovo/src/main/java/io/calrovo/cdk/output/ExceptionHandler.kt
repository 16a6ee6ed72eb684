package io.calrovo.cdk.output

import io.calrovo.protocol.models.v0.CalrovoErrorTraceMessage
import io.calrovo.protocol.models.v0.CalrovoTraceMessage

/** Turns a failure into the TRACE error message that reports it. */
class ExceptionHandler(classifiers: List<ExceptionClassifier>) {
    private val classifiers: List<ExceptionClassifier> = classifiers.sortedByDescending { it.orderValue }

    fun classify(e: Throwable): ConnectorError =
        classifiers.firstNotNullOfOrNull { it.classify(e) } ?: SystemError(e.message)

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
