package io.calrovo.cdk.output

/**
 * Classifies by the failure's message, with the rules configured under
 * `calrovo.connector.exception-classifiers.regex.rules[*]`.
 */
class RegexExceptionClassifier(orderValue: Int, rules: List<RegexExceptionClassifierRule>) :
    RuleBasedExceptionClassifier<RegexExceptionClassifierRule>(orderValue, rules)

/**
 * One rule: a failure whose message (or a cause's) matches [pattern] is of kind [error], and is
 * shown as [output]. [inputExample] is a message the pattern must match, checked when the rule is
 * read; [group] names the kind of failure for readers of the configuration.
 */
class RegexExceptionClassifierRule(override val ordinal: Int) : RuleBasedExceptionClassifier.Rule {
    override lateinit var error: RuleBasedExceptionClassifier.ErrorKind
    lateinit var pattern: String
    var inputExample: String? = null
    var group: String? = null
    override var output: String? = null
    override var referenceLinks: List<String> = listOf()

    private val regex: Regex by lazy {
        Regex(pattern).also { regex ->
            inputExample?.let { require(regex.containsMatchIn(it)) { "rule $ordinal: '$pattern' does not match its input example" } }
        }
    }

    override fun matches(e: Throwable): Boolean = e.message?.let(regex::containsMatchIn) == true
}
