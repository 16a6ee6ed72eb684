package io.calrovo.cdk

import com.fasterxml.jackson.databind.JsonNode
import io.calrovo.cdk.util.Jsons
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.PrintStream
import java.nio.file.Files
import java.nio.file.Path

/** What one run of a connector's start printed on standard output, and its exit code. */
data class ConnectorRun(val exitCode: Int, val messages: List<JsonNode>) {
    fun ofType(type: String): List<JsonNode> = messages.filter { it["type"].asText() == type }
}

/** Runs the start with the given files written to a temporary folder and [input] as standard input, capturing standard output. */
fun runConnector(
    name: String,
    operation: String,
    files: Map<String, String> = mapOf(),
    vararg environments: String,
    input: InputStream = System.`in`,
): ConnectorRun {
    val dir: Path = Files.createTempDirectory("connector")
    val args: List<String> =
        listOf("--$operation") +
            files.flatMap { (option, content) ->
                listOf("--$option", Files.writeString(dir.resolve("$option.json"), content).toString())
            }
    val buffer = ByteArrayOutputStream()
    val stdout: PrintStream = System.out
    val stdin: InputStream = System.`in`
    val exitCode: Int =
        try {
            System.setOut(PrintStream(buffer, true, Charsets.UTF_8))
            System.setIn(input)
            CalrovoConnectorRunner.run(name, args.toTypedArray(), *environments)
        } finally {
            System.setOut(stdout)
            System.setIn(stdin)
        }
    val lines: List<String> = buffer.toString(Charsets.UTF_8).lines().filter { it.isNotBlank() }
    return ConnectorRun(exitCode, lines.map { Jsons.readTree(it) })
}
