package io.calrovo.cdk.consumers

import io.calrovo.cdk.output.OutputConsumer
import io.calrovo.cdk.util.Jsons
import io.calrovo.protocol.models.v0.CalrovoCatalog
import io.calrovo.protocol.models.v0.CalrovoConnectionStatus
import io.calrovo.protocol.models.v0.CalrovoMessage
import io.calrovo.protocol.models.v0.CalrovoRecordMessage
import io.calrovo.protocol.models.v0.CalrovoStateMessage
import io.calrovo.protocol.models.v0.CalrovoTraceMessage
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardOpenOption
import java.time.Clock

/** The test environment's output: keeps every message, for the test to look at. */
class BufferingOutputConsumer(private val clock: Clock) : OutputConsumer {
    private val messages = mutableListOf<CalrovoMessage>()

    override fun accept(message: CalrovoMessage) {
        val stamped: CalrovoMessage = message.stampedWith(clock)
        synchronized(this) { messages.add(stamped) }
    }

    fun messages(): List<CalrovoMessage> = synchronized(this) { messages.toList() }

    fun records(): List<CalrovoRecordMessage> = messages().mapNotNull { it.record }

    fun states(): List<CalrovoStateMessage> = messages().mapNotNull { it.state }

    fun statuses(): List<CalrovoConnectionStatus> = messages().mapNotNull { it.connectionStatus }

    fun catalogs(): List<CalrovoCatalog> = messages().mapNotNull { it.catalog }

    fun traces(): List<CalrovoTraceMessage> = messages().mapNotNull { it.trace }
}

/** The output of a test run from the command line: each message as one line of JSON in [filePath]. */
class FileOutputConsumer(private val filePath: Path, private val clock: Clock) : OutputConsumer {
    override fun accept(message: CalrovoMessage) {
        val line: String = Jsons.writeValueAsString(message.stampedWith(clock)) + "\n"
        synchronized(this) {
            Files.writeString(filePath, line, StandardOpenOption.CREATE, StandardOpenOption.APPEND)
        }
    }
}

/** Records and traces carry the time of the test's clock, so that a test's output is the same on every run. */
private fun CalrovoMessage.stampedWith(clock: Clock): CalrovoMessage =
    copy(
        record = record?.copy(emittedAt = clock.millis()),
        trace = trace?.copy(emittedAt = clock.millis().toDouble()),
    )
