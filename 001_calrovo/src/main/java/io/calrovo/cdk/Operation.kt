package io.calrovo.cdk

/**
 * One job of a connector: spec, check, discover, read or write. The bean that runs is the one
 * whose condition matches [OPERATION_PROPERTY], which the start sets from the command line.
 */
interface Operation {
    fun execute()

    companion object {
        const val OPERATION_PROPERTY = "calrovo.connector.operation"
    }
}
