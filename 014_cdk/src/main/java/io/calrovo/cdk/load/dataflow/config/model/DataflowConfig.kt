package io.calrovo.cdk.load.dataflow.config.model

import io.micronaut.context.annotation.Factory
import io.micronaut.context.annotation.Requires
import io.micronaut.context.annotation.Value
import jakarta.inject.Named
import jakarta.inject.Singleton
import java.io.InputStream

/** The input streams of a sync: standard input, or one stream per socket. */
class ConnectorInputStreams(streams: List<InputStream>) : List<InputStream> by streams

@Factory
class ConnectorInputStreamsFactory {
    /** On standard input, the one input stream is the [InputStream] bean. */
    @Singleton
    @Named("inputStreams")
    @Requires(property = "calrovo.destination.core.data-channel.medium", value = "STDIO")
    fun stdioInputStreams(input: InputStream): ConnectorInputStreams = ConnectorInputStreams(listOf(input))
}

/** How many coroutines may flush aggregates, and finalize streams, at once. */
@Singleton
data class LifecycleParallelismConfig(
    @Value("\${calrovo.destination.core.dataflow.flush-parallelism:2}") val flushParallelism: Int,
    @Value("\${calrovo.destination.core.dataflow.stream-finalize-parallelism:2}") val streamFinalizeParallelism: Int,
)

/** When an aggregate of a stream's records is flushed into the writer: at so many records or bytes. */
@Singleton
data class AggregatePublishingConfig(
    @Value("\${calrovo.destination.core.dataflow.max-records-per-agg:100000}") val maxRecordsPerAgg: Long,
    @Value("\${calrovo.destination.core.dataflow.max-bytes-per-agg:50000000}") val maxEstBytesPerAgg: Long,
)

/** How converted records are keyed: by the table's column names, or by the source's field names. */
@Singleton
data class MediumConverterConfig(
    @Value("\${calrovo.destination.core.converter.use-column-names:true}") val useColumnNames: Boolean,
)
