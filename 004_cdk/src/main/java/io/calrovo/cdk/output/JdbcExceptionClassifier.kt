package io.calrovo.cdk.output

import java.sql.SQLException

/** Classifies JDBC failures by their vendor error code, with the rules under `calrovo.connector.exception-classifiers.jdbc.rules[*]`. */
class JdbcExceptionClassifier(orderValue: Int, rules: List<JdbcExceptionClassifierRule>) :
    RuleBasedExceptionClassifier<JdbcExceptionClassifierRule>(orderValue, rules)

/**
 * One rule: an [SQLException] (the failure or one of its causes) whose error code is [code] is of
 * kind [error], and is shown as [output]; [group] names the kind of failure for readers of the
 * configuration.
 */
class JdbcExceptionClassifierRule(override val ordinal: Int) : RuleBasedExceptionClassifier.Rule {
    override lateinit var error: RuleBasedExceptionClassifier.ErrorKind
    var code: Int = 0
    var group: String? = null
    override var output: String? = null
    override var referenceLinks: List<String> = listOf()

    override fun matches(e: Throwable): Boolean = e is SQLException && e.errorCode == code
}
