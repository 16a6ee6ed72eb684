package io.calrovo.cdk.load.config

import io.micronaut.context.annotation.Factory
import io.micronaut.context.annotation.Value
import jakarta.inject.Named
import jakarta.inject.Singleton

/** How the records reach the destination: on standard input, or through sockets. */
enum class DataChannelMedium { STDIO, SOCKET }

/** How the messages are written on the channel: JSON lines, or length-delimited protobuf. */
enum class DataChannelFormat { JSONL, PROTOBUF }

@Factory
class DataChannelBeanFactory {
    @Singleton
    @Named("dataChannelMedium")
    fun dataChannelMedium(
        @Value("\${calrovo.destination.core.data-channel.medium:STDIO}") medium: DataChannelMedium,
    ): DataChannelMedium = medium

    @Singleton
    @Named("dataChannelFormat")
    fun dataChannelFormat(
        @Value("\${calrovo.destination.core.data-channel.format:JSONL}") format: DataChannelFormat,
    ): DataChannelFormat = format
}
