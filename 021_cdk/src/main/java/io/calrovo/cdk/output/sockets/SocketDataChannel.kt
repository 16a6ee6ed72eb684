package io.calrovo.cdk.output.sockets

import io.calrovo.protocol.protobuf.calrovoMessageProtobuf
import io.calrovo.protocol.protobuf.calrovoProbeMessageProtobuf
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.net.StandardProtocolFamily
import java.net.UnixDomainSocketAddress
import java.nio.channels.Channels
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import java.nio.file.Files
import java.nio.file.Path

/**
 * One socket of the data channel: a unix domain socket listening at [socketPath] from its making on
 * (a file left there before is replaced). Its [outputStream] waits for a reader to connect, then
 * starts with the [probePacket]; [close] ends the reader's stream and removes the socket's file.
 */
class SocketDataChannel(val socketPath: Path, private val probePacket: ByteArray) : AutoCloseable {
    private val server: ServerSocketChannel =
        ServerSocketChannel.open(StandardProtocolFamily.UNIX).apply {
            Files.deleteIfExists(socketPath)
            bind(UnixDomainSocketAddress.of(socketPath))
        }
    private var client: SocketChannel? = null

    val outputStream: OutputStream by lazy {
        val accepted: SocketChannel = server.accept().also { client = it }
        BufferedOutputStream(Channels.newOutputStream(accepted)).apply {
            write(probePacket)
            flush()
        }
    }

    override fun close() {
        client?.let { outputStream.flush() }
        client?.close()
        server.close()
        Files.deleteIfExists(socketPath)
    }
}

/** Makes the data channel's sockets, each starting with the data channel format's probe packet. */
class DefaultSocketDataChannelFactory(private val probePacket: ByteArray) {
    fun make(socketPath: String): SocketDataChannel = SocketDataChannel(Path.of(socketPath), probePacket)
}

/**
 * The probe packet that a reader first receives on a socket of the data channel: in JSONL an empty
 * line, which a reader of JSON lines skips; in PROTOBUF a delimited message holding a probe.
 */
class ProbePacketFactory {
    fun simpleProbePacket(): ByteArray = "\n".toByteArray()

    fun protoProbePacket(): ByteArray =
        ByteArrayOutputStream().also { calrovoMessageProtobuf { probe = calrovoProbeMessageProtobuf {} }.writeDelimitedTo(it) }.toByteArray()
}
