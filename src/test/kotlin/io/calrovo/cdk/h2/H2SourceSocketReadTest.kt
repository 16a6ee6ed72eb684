/*
 * Runs the H2 source's read with its records sent over a Unix domain socket instead of standard
 * output, once for each data channel format. A background reader waits for the source to create
 * the socket file, connects, and collects every byte until the source closes its end, while
 * runH2Source runs the job on the test thread. The collected bytes are decoded by format, with a
 * check that the probe comes first, and compared with the two rows the setup inserts. Standard
 * output must then hold only the state.
 */
package io.calrovo.cdk.h2

import io.calrovo.cdk.load.config.DataChannelFormat
import io.calrovo.cdk.util.Jsons
import io.calrovo.protocol.models.v0.CalrovoMessage
import io.calrovo.protocol.protobuf.CalrovoMessage.CalrovoMessageProtobuf
import com.google.protobuf.TextFormat
import java.io.ByteArrayInputStream
import java.net.StandardProtocolFamily
import java.net.UnixDomainSocketAddress
import java.nio.channels.Channels
import java.nio.channels.SocketChannel
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.CompletableFuture
import kotlin.test.assertEquals
import org.junit.jupiter.api.io.TempDir
import org.junit.jupiter.params.ParameterizedTest
import org.junit.jupiter.params.provider.EnumSource

class H2SourceSocketReadTest {
    @TempDir lateinit var dir: Path

    /**
     * Runs for every DataChannelFormat value. Both when expressions below must stay exhaustive, so
     * a new format will not compile until it is handled.
     */
    @ParameterizedTest
    @EnumSource(DataChannelFormat::class)
    fun `records go to the socket after the probe packet, the state stays on the output`(format: DataChannelFormat) {
        val database: String = newDatabaseName()
        val socket: Path = dir.resolve("records.sock")
        val received: CompletableFuture<ByteArray> =
            CompletableFuture.supplyAsync {
                // Polls every 10 ms because the source creates the socket only once its read
                // starts, and connecting to a path that does not exist yet would fail.
                while (!Files.exists(socket)) Thread.sleep(10)
                SocketChannel.open(StandardProtocolFamily.UNIX).use {
                    it.connect(UnixDomainSocketAddress.of(socket))
                    // readAllBytes returns only at end of stream, so the future completes after
                    // the source closes its end.
                    Channels.newInputStream(it).readAllBytes()
                }
            }
        val properties: Map<String, Any> =
            mapOf(
                "calrovo.connector.data-channel.medium" to "SOCKET",
                "calrovo.connector.data-channel.format" to format.name,
                "calrovo.connector.data-channel.socket-paths" to socket.toString(),
            )
        val args = arrayOf("--read", "--config", h2Config(dir, database), "--catalog", testResource("full-refresh-catalog.json"))
        val run =
            runH2Source(database, *args, properties = properties) {
                execute("CREATE TABLE KV (K INT PRIMARY KEY, V VARCHAR(20), TS TIMESTAMP)")
                execute("INSERT INTO KV VALUES (1, 'a', TIMESTAMP '2024-01-01 00:00:00'), (2, 'b', NULL)")
            }
        val bytes = ByteArrayInputStream(received.get())
        val records: List<String> =
            when (format) {
                DataChannelFormat.JSONL -> {
                    // lines() yields an empty last element after the final newline, which dropLast
                    // removes. In JSONL the first line, the probe, is empty.
                    val lines: List<String> = String(bytes.readAllBytes()).lines().dropLast(1)
                    assertEquals("", lines.first())
                    lines.drop(1).map { Jsons.writeValueAsString(Jsons.readValue(it, CalrovoMessage::class.java).record!!.data) }
                }
                DataChannelFormat.PROTOBUF -> {
                    assertEquals(CalrovoMessageProtobuf.TypeCase.PROBE, CalrovoMessageProtobuf.parseDelimitedFrom(bytes).typeCase)
                    // parseDelimitedFrom returns null at end of stream, which ends the sequence.
                    // Each record's values are joined with ", ".
                    generateSequence { CalrovoMessageProtobuf.parseDelimitedFrom(bytes) }.map { message ->
                        message.record.dataList.joinToString { TextFormat.shortDebugString(it) }
                    }.toList()
                }
            }
        val expected: List<String> =
            when (format) {
                DataChannelFormat.JSONL -> listOf("""{"K":1,"V":"a","TS":"2024-01-01T00:00"}""", """{"K":2,"V":"b","TS":null}""")
                DataChannelFormat.PROTOBUF ->
                    listOf(
                        """integer: 1, string: "a", timestamp_without_timezone { date_days_since_epoch: 19723 }""",
                        """integer: 2, string: "b", null: NULL_VALUE""",
                    )
            }
        assertEquals(expected, records)
        // The records went to the socket, so the buffered output holds only the STATE message.
        assertEquals(listOf(CalrovoMessage.Type.STATE), run.output.messages().map { it.type })
    }
}
