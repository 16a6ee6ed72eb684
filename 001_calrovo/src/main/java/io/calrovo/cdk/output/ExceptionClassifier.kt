package io.calrovo.cdk.output

import io.calrovo.cdk.ConfigErrorException
import io.calrovo.cdk.TransientErrorException
import io.micronaut.core.order.Ordered
import io.calrovo.protocol.models.v0.CalrovoErrorTraceMessage.FailureType

/** What a classifier makes of a failure: its kind and the message shown to the user. */
sealed interface ConnectorError {
    val displayMessage: String?
    val failureType: FailureType
}

data class ConfigError(override val displayMessage: String?) : ConnectorError {
    override val failureType = FailureType.CONFIG_ERROR
}

data class TransientError(override val displayMessage: String?) : ConnectorError {
    override val failureType = FailureType.TRANSIENT_ERROR
}

data class SystemError(override val displayMessage: String?) : ConnectorError {
    override val failureType = FailureType.SYSTEM_ERROR
}

/**
 * Recognises some failures. [ExceptionHandler] asks the classifiers from the highest [orderValue]
 * down, and the first that returns a [ConnectorError] decides.
 */
interface ExceptionClassifier : Ordered {
    val orderValue: Int

    override fun getOrder(): Int = orderValue

    fun classify(e: Throwable): ConnectorError?
}

/** The catch-all: the kit's own exceptions by their type, everything else a system error. */
class DefaultExceptionClassifier(override val orderValue: Int) : ExceptionClassifier {
    override fun classify(e: Throwable): ConnectorError =
        when (e) {
            is ConfigErrorException -> ConfigError(e.message)
            is TransientErrorException -> TransientError(e.message)
            else -> SystemError(e.message)
        }
}

/**
 * A classifier driven by configured rules, tried in the order of their ordinals. A rule applies
 * when it matches the failure or one of its causes.
 */
abstract class RuleBasedExceptionClassifier<T : RuleBasedExceptionClassifier.Rule>(
    override val orderValue: Int,
    rules: List<T>,
) : ExceptionClassifier {
    val rules: List<T> = rules.sortedBy { it.ordinal }

    override fun classify(e: Throwable): ConnectorError? {
        val chain: List<Throwable> = generateSequence(e) { it.cause }.toList()
        for (rule in rules) {
            if (chain.none(rule::matches)) continue
            val message: String = rule.output ?: e.message ?: e.toString()
            val links: List<String> = rule.referenceLinks
            val display: String =
                if (links.isEmpty()) message else "$message ${links.joinToString(prefix = "(see ", postfix = ")")}"
            return when (rule.error) {
                ErrorKind.CONFIG -> ConfigError(display)
                ErrorKind.TRANSIENT -> TransientError(display)
                ErrorKind.SYSTEM -> SystemError(display)
            }
        }
        return null
    }

    enum class ErrorKind { CONFIG, TRANSIENT, SYSTEM }

    interface Rule {
        val ordinal: Int
        val error: ErrorKind
        val output: String?
        val referenceLinks: List<String>

        /** Whether [e] itself, its causes aside, is a failure of this rule. */
        fun matches(e: Throwable): Boolean
    }
}
