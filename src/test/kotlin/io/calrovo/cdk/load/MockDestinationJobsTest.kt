/*
 * Runs the mock destination's jobs in two ways. start runs spec and check through
 * CalrovoConnectorRunner.run, while write builds the test application context itself and registers
 * the input as the inputStream bean. Both capture standard output with captured, which parses each
 * printed line as JSON and can hand it to a callback while the job still runs. This lets the write
 * test look at MockDestinationBackend at the moment each state is printed. Further tests cover
 * trace errors on bad input and protobuf input.
 */
package io.calrovo.cdk.load

import com.fasterxml.jackson.databind.JsonNode
import io.calrovo.cdk.CalrovoConnectorRunnable
import io.calrovo.cdk.CalrovoConnectorRunner
import io.calrovo.cdk.ConnectorUncleanExitException
import io.calrovo.cdk.load.test.mock.MockDestinationBackend
import io.calrovo.cdk.util.Jsons
import io.calrovo.protocol.protobuf.CalrovoMessage.CalrovoMessageProtobuf
import io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoRecordMessageProtobuf
import io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf
import io.micronaut.context.ApplicationContext
import io.micronaut.context.env.Environment
import io.micronaut.inject.qualifiers.Qualifiers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintStream
import java.io.SequenceInputStream
import java.util.Collections
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

/** The mock destination's jobs, through the start and through the beans of the test environment. */
class MockDestinationJobsTest {
    private fun example(name: String): String = File(javaClass.getResource("/examples/$name")!!.toURI()).path

    /** Runs [job] with standard output captured; [onLine] sees each line as it is printed. */
    private fun captured(onLine: (JsonNode) -> Unit = {}, job: () -> Unit): List<JsonNode> {
        // Bytes collect in buffer until a newline arrives. The full line is then parsed, handed to
        // onLine and kept, and the buffer is cleared. Text after the last newline is never parsed,
        // and every line must be JSON or readTree throws out of the job.
        val lines = mutableListOf<JsonNode>()
        val buffer = ByteArrayOutputStream()
        val sink =
            object : OutputStream() {
                override fun write(b: Int) {
                    if (b == '\n'.code) {
                        val line = Jsons.readTree(buffer.toString())
                        onLine(line)
                        lines.add(line)
                        buffer.reset()
                    } else {
                        buffer.write(b)
                    }
                }
            }
        val out = System.out
        // Auto-flush passes each printed line on to the sink at once, so onLine runs while the job
        // is still going.
        System.setOut(PrintStream(sink, true))
        try {
            job()
        } finally {
            // Restored in finally, so a failing job does not leave System.out pointing at the sink
            // for later tests.
            System.setOut(out)
        }
        return lines
    }

    private fun start(vararg args: String): Pair<Int, List<JsonNode>> {
        var rc = -1
        val lines = captured { rc = CalrovoConnectorRunner.run("calrovo/destination-mock", arrayOf(*args), "destination", "mock_test") }
        return rc to lines
    }

    /** Runs write in the test environment, its input from the `inputStream` bean. */
    private fun write(input: InputStream, vararg properties: Pair<String, Any>, onLine: (JsonNode) -> Unit = {}): List<JsonNode> {
        val args = arrayOf("--write", "--config", example("config.json"), "--catalog", example("catalog.json"))
        // Builds the same properties as start does from the arguments, plus the overrides, with
        // the TEST environment added.
        ApplicationContext.builder()
            .deduceEnvironment(false)
            .environments(Environment.CLI, "destination", "mock_test", Environment.TEST)
            .properties(CalrovoConnectorRunner.properties("calrovo/destination-mock", args) + properties)
            .start()
            .use { context ->
                context.registerSingleton(InputStream::class.java, input, Qualifiers.byName("inputStream"))
                // Returns from write inside use, which closes the context after the job ends.
                return captured(onLine) { context.getBean(CalrovoConnectorRunnable::class.java).run() }
            }
    }

    @Test
    fun `spec prints the configuration schema with the destination's additions`() {
        val (rc, lines) = start("--spec")
        assertEquals(0, rc)
        val spec = lines.single()["spec"]
        assertEquals("string", spec["connectionSpecification"]["properties"]["default_namespace"]["type"].asText())
        assertEquals(listOf("APPEND", "OVERWRITE"), spec["supportedDestinationSyncModes"].map { it.asText() })
        assertEquals(true, spec["supportsIncremental"].asBoolean())
    }

    @Test
    fun `check succeeds for a valid configuration and reports a config error for an invalid one`() {
        val (rc, lines) = start("--check", "--config", example("config.json"))
        assertEquals(0, rc)
        assertEquals("SUCCEEDED", lines.single()["connectionStatus"]["status"].asText())
        val (badRc, badLines) = start("--check", "--config", example("invalid_config.json"))
        assertEquals(1, badRc)
        assertEquals("CONFIG_ERROR", badLines.single()["trace"]["error"]["failureType"].asText())
    }

    @Test
    fun `write passes each state on after its records are written, with their counts`() {
        // Clears the stored records of both streams so the counts below start from zero.
        MockDestinationBackend.delete("shop", "users")
        MockDestinationBackend.delete("shop", "orders")
        val writtenAtState = mutableListOf<Int>()
        // The input pauses after each STATE line, so that the state reconciler runs while records wait.
        val pause = object : InputStream() { override fun read(): Int = -1.also { Thread.sleep(500) } }
        // Each input line becomes its own stream, followed by the pause when the line contains
        // STATE.
        val chunks = File(example("input.jsonl")).readLines().flatMap { line ->
            listOfNotNull("$line\n".byteInputStream(), pause.takeIf { "STATE" in line })
        }
        val lines =
            write(SequenceInputStream(Collections.enumeration(chunks))) { line ->
                val stream: String? = line["state"]["stream"]?.get("streamDescriptor")?.get("name")?.asText()
                writtenAtState += if (stream == null) -1 else MockDestinationBackend.get("shop", stream).size
            }
        assertEquals(listOf("STREAM", "STREAM", "GLOBAL"), lines.map { it["state"]["type"].asText() })
        assertEquals(listOf(1.0, 2.0, 5.0), lines.map { it["state"]["destinationStats"]["recordCount"].asDouble() })
        // The first stream state needs at least 1 stored record and the second at least 2. The
        // global state's -1 always passes.
        assertTrue(writtenAtState.zip(listOf(1, 2, -1)).all { (written, needed) -> written >= needed }, "$writtenAtState")
        assertEquals(1.0, lines[1]["state"]["destinationStats"]["additionalStats"]["nulledValueCount"].asDouble())
        val users = MockDestinationBackend.get("shop", "users").map { it["data"] }
        assertEquals(listOf(1, 2, 3), users.map { it["id"].asInt() })
        val orders = MockDestinationBackend.get("shop", "orders").map { it["data"] }
        // The amount keeps its scale, 12.50.
        assertEquals("12.50", orders[0]["amount"].asText())
        assertEquals(true, orders[1]["placed_at"].isNull)
    }

    @Test
    fun `write fails with a trace error on a stream missing from the catalog or a malformed line`() {
        // The first three example lines, each ending in a newline, followed by either a record for
        // an unknown stream or a cut-off JSON line.
        val valid = File(example("input.jsonl")).readLines().take(3).joinToString("\n", postfix = "\n")
        for (bad in listOf("""{"type":"RECORD","record":{"namespace":"shop","stream":"nope","data":{}}}""", """{"type": "REC""")) {
            val lines = mutableListOf<JsonNode>()
            // The exception escapes captured, so its returned line list is lost. lines gathers the
            // output through onLine instead.
            assertFailsWith<ConnectorUncleanExitException> { write((valid + bad).byteInputStream()) { lines.add(it) } }
            assertEquals("TRACE", lines.last()["type"].asText())
            assertEquals("ERROR", lines.last()["trace"]["type"].asText())
        }
    }

    @Test
    fun `write reads length-delimited protobuf when the data channel says so`() {
        MockDestinationBackend.delete("shop", "users")
        val input = ByteArrayOutputStream()
        // The values carry no names, and the expected data maps 7 to id and Ada to name, in order.
        val record = CalrovoRecordMessageProtobuf.newBuilder().setStreamNamespace("shop").setStreamName("users")
            .addData(CalrovoValueProtobuf.newBuilder().setInteger(7)).addData(CalrovoValueProtobuf.newBuilder().setString("Ada"))
        CalrovoMessageProtobuf.newBuilder().setRecord(record).build().writeDelimitedTo(input)
        val state: String = File(example("input.jsonl")).readLines()[2]
        // The third example line, a JSON state, travels inside the protobuf message as a string.
        CalrovoMessageProtobuf.newBuilder().setCalrovoProtocolMessage(state).build().writeDelimitedTo(input)
        // This property switches the input from JSONL to length-delimited protobuf.
        val lines = write(input.toByteArray().inputStream(), "calrovo.destination.core.data-channel.format" to "PROTOBUF")
        assertEquals(1.0, lines.single()["state"]["destinationStats"]["recordCount"].asDouble())
        assertEquals("""{"id":7,"name":"Ada"}""", MockDestinationBackend.get("shop", "users").single()["data"].toString())
    }
}
