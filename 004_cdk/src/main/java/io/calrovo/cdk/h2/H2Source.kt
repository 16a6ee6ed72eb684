package io.calrovo.cdk.h2

import io.calrovo.cdk.CalrovoConnectorRunner
import kotlin.system.exitProcess

/** The start of the example H2 source. */
object H2Source {
    @JvmStatic
    fun main(args: Array<String>) {
        exitProcess(CalrovoConnectorRunner.run("calrovo/source-h2", args))
    }
}
