/*
 * Sends records to readers over a fixed set of unix domain sockets. withSocket borrows a channel
 * from a blocking queue of free ones, hands the block a SocketRecordWriter for the configured
 * format, then flushes the channel and returns it to the queue. As a result, no more streams than
 * there are sockets write at once, and any further callers block until a socket is freed. A
 * channel's first use waits for a reader to connect. In PROTOBUF format, each JSON value is
 * converted into its typed protobuf form.
 */
package io.calrovo.cdk.output.sockets

import com.fasterxml.jackson.databind.JsonNode
import io.calrovo.cdk.discover.Field
import io.calrovo.cdk.discover.FieldType
import io.calrovo.cdk.load.config.DataChannelFormat
import io.calrovo.cdk.util.Jsons
import io.calrovo.protocol.models.v0.CalrovoMessage
import io.calrovo.protocol.models.v0.CalrovoRecordMessage
import io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf
import io.calrovo.protocol.protobuf.calrovoMessageProtobuf
import io.calrovo.protocol.protobuf.calrovoRecordMessageProtobuf
import io.calrovo.protocol.protobuf.calrovoValueProtobuf
import io.calrovo.protocol.protobuf.localDateTime
import io.calrovo.protocol.protobuf.offsetDateTime
import com.google.protobuf.NullValue
import io.micronaut.context.annotation.Requires
import io.micronaut.context.annotation.Value
import jakarta.annotation.PreDestroy
import jakarta.inject.Singleton
import java.io.OutputStream
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.util.concurrent.LinkedBlockingQueue

/**
 * The read's socket data channel (`calrovo.connector.data-channel.medium=SOCKET`): a socket at
 * each of `calrovo.connector.data-channel.socket-paths`. Each stream being read takes a free socket
 * for its records; the other messages stay on the output.
 */
@Singleton
@Requires(property = "calrovo.connector.data-channel.medium", value = "SOCKET")
class SocketDataChannels(
    factory: DefaultSocketDataChannelFactory,
    @Value("\${calrovo.connector.data-channel.socket-paths}") socketPaths: List<String>,
    @Value("\${calrovo.connector.data-channel.format}") private val format: DataChannelFormat,
) : AutoCloseable {
    /**
     * Each socket is bound here, at construction, before any reader connects.
     */
    private val channels: List<SocketDataChannel> = socketPaths.map(factory::make)
    /**
     * Every channel starts out free; the queue holds each channel at most once while it is not
     * lent out.
     */
    private val free = LinkedBlockingQueue(channels)

    /** Runs [block] with the writer of a socket that no other stream uses meanwhile. */
    fun <T> withSocket(block: (SocketRecordWriter) -> T): T {
        // Blocks until another stream hands a socket back.
        val channel: SocketDataChannel = free.take()
        try {
            // The first use of a channel blocks in accept until a reader connects, and that reader
            // is then sent the probe packet.
            return block(SocketRecordWriter(channel.outputStream, format))
        } finally {
            // The finally clause flushes even when the block throws, so buffered records reach the
            // reader before another stream can take the socket.
            channel.outputStream.flush()
            free.put(channel)
        }
    }

    @PreDestroy
    override fun close() {
        // Closes every socket, including those still lent out, and removes their files.
        channels.forEach { it.close() }
    }
}

/** Writes records on one socket: a JSON line of the RECORD message each, or a delimited protobuf message. */
class SocketRecordWriter(private val out: OutputStream, private val format: DataChannelFormat) {
    /** Writes [record], whose data holds the values of [fields]. */
    fun write(fields: List<Field>, record: CalrovoRecordMessage) {
        when (format) {
            // One RECORD message per line, terminated by a newline.
            DataChannelFormat.JSONL -> out.write((Jsons.writeValueAsString(CalrovoMessage(type = CalrovoMessage.Type.RECORD, record = record)) + "\n").toByteArray())
            DataChannelFormat.PROTOBUF ->
                calrovoMessageProtobuf {
                    this.record =
                        calrovoRecordMessageProtobuf {
                            // Streams without a namespace leave the namespace field unset.
                            record.namespace?.let { streamNamespace = it }
                            // A record missing its stream name or emission time makes !! throw.
                            streamName = record.stream!!
                            emittedAtMs = record.emittedAt!!
                            // Values follow the order of fields, not the key order of the data; a
                            // key missing from the data becomes a null value.
                            fields.forEach { data.add(value(it.type, record.data!![it.id])) }
                        }
                }.writeDelimitedTo(out)
        }
    }

    /** A value as [FieldType.get] wrote it, in its typed protobuf form. */
    private fun value(type: FieldType, json: JsonNode?): CalrovoValueProtobuf =
        calrovoValueProtobuf {
            // A missing value and a JSON null are both encoded as NULL_VALUE, and the rest of the
            // builder is skipped.
            if (json == null || json.isNull) {
                null_ = NullValue.NULL_VALUE
                return@calrovoValueProtobuf
            }
            when (type) {
                FieldType.BOOLEAN -> boolean = json.booleanValue()
                FieldType.INTEGER -> integer = json.longValue()
                // toPlainString writes no exponent; for example, 1E+3 is sent as "1000".
                FieldType.NUMBER -> bigDecimal = json.decimalValue().toPlainString()
                // For a binary node, asText gives the base64 text.
                FieldType.STRING, FieldType.BINARY -> string = json.asText()
                // For example, "1970-01-02" becomes day 1.
                FieldType.DATE -> date = LocalDate.parse(json.textValue()).toEpochDay()
                // For example, "00:00:01" becomes 1000000000 nanoseconds.
                FieldType.TIME -> timeWithoutTimezone = LocalTime.parse(json.textValue()).toNanoOfDay()
                FieldType.TIMESTAMP ->
                    LocalDateTime.parse(json.textValue()).let {
                        timestampWithoutTimezone =
                            localDateTime {
                                // For example, "1970-01-02T00:00:01" becomes day 1 and 1000000000
                                // nanoseconds of day.
                                dateDaysSinceEpoch = it.toLocalDate().toEpochDay()
                                nanosOfDay = it.toLocalTime().toNanoOfDay()
                            }
                    }
                FieldType.TIMESTAMP_WITH_TIMEZONE ->
                    OffsetDateTime.parse(json.textValue()).let {
                        timestampWithTimezone =
                            offsetDateTime {
                                // For example, "1970-01-01T01:00:00+01:00" becomes epochSecond 0,
                                // nano 0 and offsetSeconds 3600.
                                epochSecond = it.toEpochSecond()
                                nano = it.nano
                                offsetSeconds = it.offset.totalSeconds
                            }
                    }
            }
        }
}
