package io.calrovo.cdk

import io.micronaut.context.ApplicationContext
import io.micronaut.context.env.Environment
import java.io.File

/**
 * The start of a connector. Reads the command line (`--spec`; `--check --config FILE`;
 * `--discover --config FILE`; `--read --config FILE --catalog FILE [--state FILE]`;
 * `--write --config FILE --catalog FILE`), puts the operation and the files' contents into the
 * properties that the beans read, starts the context in the `cli` environment and the connector's
 * own [environments], and runs [CalrovoConnectorRunnable]. Returns the process's exit code.
 */
object CalrovoConnectorRunner {
    private val fileOptions =
        mapOf(
            "--config" to "calrovo.connector.config.json",
            "--catalog" to "calrovo.connector.catalog.json",
            "--state" to "calrovo.connector.state.json",
        )

    fun run(connectorName: String, args: Array<String>, vararg environments: String): Int {
        val properties: Map<String, Any> =
            try {
                properties(connectorName, args)
            } catch (e: IllegalArgumentException) {
                System.err.println(e.message)
                System.err.println(
                    "usage: --spec | --check --config FILE | --discover --config FILE | " +
                        "--read --config FILE --catalog FILE [--state FILE] | --write --config FILE --catalog FILE",
                )
                return 2
            }
        ApplicationContext.builder()
            .deduceEnvironment(false)
            .environments(Environment.CLI, *environments)
            .properties(properties)
            .start()
            .use { context ->
                return try {
                    context.getBean(CalrovoConnectorRunnable::class.java).run()
                    0
                } catch (e: ConnectorUncleanExitException) {
                    1
                }
            }
    }

    fun properties(connectorName: String, args: Array<String>): Map<String, Any> {
        val operation: String = args.firstOrNull()?.takeIf { it.startsWith("--") }?.removePrefix("--")
            ?: throw IllegalArgumentException("no operation given")
        require(operation in listOf("spec", "check", "discover", "read", "write")) { "unknown operation $operation" }
        val properties =
            mutableMapOf<String, Any>(
                Operation.OPERATION_PROPERTY to operation,
                "calrovo.connector.metadata.docker-repository" to connectorName,
                "calrovo.connector.state.json" to "",
            )
        var i = 1
        while (i < args.size) {
            val key: String = fileOptions[args[i]] ?: throw IllegalArgumentException("unknown option ${args[i]}")
            val path: String = args.getOrNull(i + 1) ?: throw IllegalArgumentException("${args[i]} needs a file")
            properties[key] = File(path).readText()
            i += 2
        }
        val needed: List<String> =
            when (operation) {
                "check", "discover" -> listOf("--config")
                "read", "write" -> listOf("--config", "--catalog")
                else -> listOf()
            }
        for (option in needed) {
            require(fileOptions.getValue(option) in properties) { "$operation needs $option FILE" }
        }
        return properties
    }
}
