package io.calrovo.cdk.load.command

import com.fasterxml.jackson.databind.JsonNode
import io.calrovo.cdk.ConfigErrorException
import io.calrovo.cdk.load.schema.TableSchema
import io.calrovo.cdk.load.schema.TableNameResolver
import io.calrovo.cdk.load.schema.TableSchemaFactory
import io.calrovo.protocol.models.v0.ConfiguredCalrovoCatalog
import io.calrovo.protocol.models.v0.ConfiguredCalrovoStream
import io.calrovo.protocol.models.v0.DestinationSyncMode
import jakarta.inject.Singleton

/** One stream that the destination writes: its name, how to write it and where it lands. */
data class DestinationStream(
    val descriptor: Descriptor,
    val syncMode: DestinationSyncMode,
    val schema: JsonNode?,
    val tableSchema: TableSchema,
    val generationId: Long = 0,
    val minimumGenerationId: Long = 0,
    val syncId: Long = 0,
) {
    data class Descriptor(val namespace: String?, val name: String) {
        override fun toString(): String = if (namespace == null) name else "$namespace.$name"
    }

    /** The names of the schema's properties, in the order that positional (protobuf) records use. */
    val fieldNames: List<String> = schema?.get("properties")?.fieldNames()?.asSequence()?.toList() ?: listOf()
}

/** The streams of a sync. */
class DestinationCatalog(val streams: List<DestinationStream>) {
    private val byDescriptor: Map<DestinationStream.Descriptor, DestinationStream> =
        streams.associateBy { it.descriptor }

    init {
        if (byDescriptor.size != streams.size) throw ConfigErrorException("the catalog names a stream twice")
    }

    fun getStream(descriptor: DestinationStream.Descriptor): DestinationStream =
        byDescriptor[descriptor] ?: throw ConfigErrorException("stream $descriptor is not in the catalog")
}

/** Maps the namespace and name of a source stream to the destination's: as they are. */
@Singleton
class NamespaceMapper {
    fun map(namespace: String?, name: String): DestinationStream.Descriptor =
        DestinationStream.Descriptor(namespace, name)
}

/** Makes a [DestinationStream] from a stream of the configured catalog. */
@Singleton
class DestinationStreamFactory(private val tableSchemaFactory: TableSchemaFactory) {
    fun make(configured: ConfiguredCalrovoStream, descriptor: DestinationStream.Descriptor, tableName: String): DestinationStream =
        DestinationStream(
            descriptor = descriptor,
            syncMode = configured.destinationSyncMode ?: DestinationSyncMode.APPEND,
            schema = configured.stream?.jsonSchema,
            tableSchema = tableSchemaFactory.make(tableName, configured.stream?.jsonSchema),
            generationId = configured.generationId ?: 0,
            minimumGenerationId = configured.minimumGenerationId ?: 0,
            syncId = configured.syncId ?: 0,
        )
}

/**
 * Makes the [DestinationCatalog]: for a sync, from the configured catalog; for check, one test
 * stream under the [checkCatalog]'s namespace.
 */
class DefaultDestinationCatalogFactory {
    fun syncCatalog(
        catalog: ConfiguredCalrovoCatalog,
        streamFactory: DestinationStreamFactory,
        tableNameResolver: TableNameResolver,
        namespaceMapper: NamespaceMapper,
    ): DestinationCatalog {
        val descriptors = catalog.streams.map { namespaceMapper.map(it.stream?.namespace, it.stream!!.name!!) }
        val tableNames = tableNameResolver.getTableNameMapping(descriptors.toSet())
        return DestinationCatalog(
            catalog.streams.zip(descriptors) { configured, descriptor ->
                streamFactory.make(configured, descriptor, tableNames.getValue(descriptor))
            },
        )
    }

    fun checkCatalog(checkNamespace: String?, namespaceMapper: NamespaceMapper): DestinationCatalog {
        val descriptor = namespaceMapper.map(checkNamespace, "test_${System.currentTimeMillis()}")
        return DestinationCatalog(
            listOf(
                DestinationStream(
                    descriptor = descriptor,
                    syncMode = DestinationSyncMode.APPEND,
                    schema = null,
                    tableSchema = TableSchema(descriptor.name, mapOf()),
                ),
            ),
        )
    }
}
