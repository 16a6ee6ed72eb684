/*
 * Carries out the read command in two phases. First, one metadata session checks each configured
 * stream and either builds the Stream to read or reports why it is skipped; the session closes
 * before any data is read. Then one coroutine per stream is launched on the IO dispatcher, each
 * running inside ConcurrencyResource.withSlot, and runBlocking returns only when all have
 * finished. Each stream's starting state comes from the InputState passed in.
 */
package io.calrovo.cdk.read

import com.fasterxml.jackson.databind.JsonNode
import io.calrovo.cdk.Operation
import io.calrovo.cdk.SystemErrorException
import io.calrovo.cdk.command.EmptyInputState
import io.calrovo.cdk.command.GlobalInputState
import io.calrovo.cdk.command.InputState
import io.calrovo.cdk.command.SourceConfiguration
import io.calrovo.cdk.command.StreamInputState
import io.calrovo.cdk.discover.Field
import io.calrovo.cdk.discover.MetadataQuerier
import io.calrovo.cdk.output.CatalogValidationFailureHandler
import io.calrovo.cdk.output.FieldNotFound
import io.calrovo.cdk.output.InvalidCursor
import io.calrovo.cdk.output.OutputConsumer
import io.calrovo.cdk.output.StreamNotFound
import io.calrovo.cdk.output.sockets.SocketDataChannels
import io.calrovo.cdk.output.sockets.SocketRecordWriter
import io.calrovo.protocol.models.v0.ConfiguredCalrovoCatalog
import io.calrovo.protocol.models.v0.ConfiguredCalrovoStream
import io.calrovo.protocol.models.v0.StreamDescriptor
import io.calrovo.protocol.models.v0.SyncMode
import io.micronaut.context.annotation.Requires
import jakarta.inject.Singleton
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Reads the configured catalog's streams: each is first checked against the database's metadata
 * (what does not match goes to the [CatalogValidationFailureHandler] and is not read), then read
 * through the first [PartitionsCreatorFactory] (a bean, or a mode's supplier's) that takes it,
 * from the state passed in. Streams are read at once as far as the [ConcurrencyResource] allows;
 * with the [SocketDataChannels], each on a socket of its own.
 */
@Singleton
@Requires(property = Operation.OPERATION_PROPERTY, value = "read")
class ReadOperation(
    private val configuration: SourceConfiguration,
    private val configuredCatalog: ConfiguredCalrovoCatalog,
    private val inputState: InputState,
    private val metadataQuerierFactory: MetadataQuerier.Factory<SourceConfiguration>,
    partitionsCreatorFactories: List<PartitionsCreatorFactory>,
    partitionsCreatorFactorySuppliers: List<PartitionsCreatorFactorySupplier<*>>,
    private val concurrencyResource: ConcurrencyResource,
    private val catalogValidationFailureHandler: CatalogValidationFailureHandler,
    private val outputConsumer: OutputConsumer,
    private val clock: Clock,
    private val socketDataChannels: SocketDataChannels?,
) : Operation {
    /**
     * Bean factories come before those from suppliers, and this order decides which factory is
     * offered a stream first.
     */
    private val partitionsCreatorFactories: List<PartitionsCreatorFactory> =
        partitionsCreatorFactories + partitionsCreatorFactorySuppliers.map { it.get() }

    override fun execute() {
        val streams: List<Stream> =
            metadataQuerierFactory.session(configuration).use { querier ->
                configuredCatalog.streams.mapNotNull { validate(querier, it) }
            }
        runBlocking(Dispatchers.IO) {
            for (stream in streams) {
                launch { concurrencyResource.withSlot { read(stream) } }
            }
        }
    }

    private fun read(stream: Stream) {
        // Without SocketDataChannels the stream is read with no socket.
        socketDataChannels?.withSocket { read(stream, it) } ?: read(stream, null)
    }

    private fun read(stream: Stream, socket: SocketRecordWriter?) {
        val bootstrap = StreamFeedBootstrap(stream, currentState(stream.id), outputConsumer, clock, socket)
        val creator: PartitionsCreator =
            partitionsCreatorFactories.firstNotNullOfOrNull { it.make(bootstrap) }
                ?: throw SystemErrorException("no partitions creator reads stream ${stream.id.name}")
        // The creator's readers run one after another in the stream's coroutine.
        creator.run().forEach { it.run() }
    }

    private fun validate(querier: MetadataQuerier, configured: ConfiguredCalrovoStream): Stream? {
        val id = StreamDescriptor(configured.stream!!.name, configured.stream!!.namespace)
        if (id !in querier.streamNames(id.namespace)) {
            catalogValidationFailureHandler.accept(StreamNotFound(id))
            return null
        }
        val columns: Map<String, Field> = querier.fields(id).associateBy { it.id }
        // The selected fields are the names under the JSON schema's properties. A stream with no
        // schema or no properties selects every column.
        val selected: List<String> = configured.stream!!.jsonSchema?.get("properties")?.fieldNames()?.asSequence()?.toList() ?: columns.keys.toList()
        // An unknown field is reported and dropped, but the stream is still read.
        val fields: List<Field> =
            selected.mapNotNull { name ->
                columns[name] ?: null.also { catalogValidationFailureHandler.accept(FieldNotFound(id, name)) }
            }
        val syncMode: SyncMode = configured.syncMode!!
        if (syncMode == SyncMode.FULL_REFRESH) return Stream(id, fields, syncMode)
        // Only a one-name cursor path counts: a nested path such as [a, b] gives null, and the
        // stream is reported as InvalidCursor.
        val cursorName: String? = (configured.cursorField ?: configured.stream!!.defaultCursorField)?.singleOrNull()
        // The column must exist and its type must be cursorCapable.
        val cursor: Field? = columns[cursorName]?.takeIf { it.type.cursorCapable }
        if (cursor == null) {
            catalogValidationFailureHandler.accept(InvalidCursor(id, cursorName))
            return null
        }
        // An unselected cursor is appended so that each record carries the value that the
        // partition's completeState reads back.
        return Stream(id, if (cursor in fields) fields else fields + cursor, syncMode, cursor)
    }

    /**
     * For a global state, the stream's entry is looked up among the non-global streams first, then
     * the global ones. No entry gives null, meaning no saved state.
     */
    private fun currentState(id: StreamDescriptor): JsonNode? =
        when (val state: InputState = inputState) {
            is EmptyInputState -> null
            is StreamInputState -> state.streams[id]
            is GlobalInputState -> state.nonGlobalStreams[id] ?: state.globalStreams[id]
        }
}
