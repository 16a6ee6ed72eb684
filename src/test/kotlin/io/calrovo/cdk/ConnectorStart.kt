package io.calrovo.cdk

import com.fasterxml.jackson.databind.JsonNode
import io.calrovo.cdk.util.Jsons
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintStream
import java.nio.file.Files
import java.nio.file.Path

/** What one run of a connector's start printed on standard output, and its exit code. */
data class ConnectorRun(val exitCode: Int, val messages: List<JsonNode>) {
    fun ofType(type: String): List<JsonNode> = messages.filter { it["type"].asText() == type }
}

/**
 * Runs the start with the given files written to a temporary folder, capturing standard output;
 * [stdin] is its standard input, and [onLine] sees each message as it is printed.
 */
fun runConnector(
    name: String,
    operation: String,
    files: Map<String, String> = mapOf(),
    vararg environments: String,
    stdin: InputStream = System.`in`,
    onLine: (JsonNode) -> Unit = {},
): ConnectorRun {
    val dir: Path = Files.createTempDirectory("connector")
    val args: List<String> =
        listOf("--$operation") +
            files.flatMap { (option, content) ->
                listOf("--$option", Files.writeString(dir.resolve("$option.json"), content).toString())
            }
    val messages = mutableListOf<JsonNode>()
    val line = ByteArrayOutputStream()
    val sink =
        object : OutputStream() {
            override fun write(b: Int) {
                if (b != '\n'.code) return line.write(b)
                line.toString(Charsets.UTF_8).takeIf { it.isNotBlank() }?.let { Jsons.readTree(it) }?.let { messages.add(it); onLine(it) }
                line.reset()
            }
        }
    val stdout: PrintStream = System.out
    val input: InputStream = System.`in`
    val exitCode: Int =
        try {
            System.setOut(PrintStream(sink, true, Charsets.UTF_8))
            System.setIn(stdin)
            CalrovoConnectorRunner.run(name, args.toTypedArray(), *environments)
        } finally {
            System.setOut(stdout)
            System.setIn(input)
        }
    return ConnectorRun(exitCode, messages)
}
