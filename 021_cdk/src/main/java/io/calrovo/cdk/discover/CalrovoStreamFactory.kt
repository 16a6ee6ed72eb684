package io.calrovo.cdk.discover

import io.calrovo.cdk.command.SourceConfiguration
import io.calrovo.cdk.util.Jsons
import io.calrovo.protocol.models.v0.CalrovoStream
import io.calrovo.protocol.models.v0.SyncMode
import io.micronaut.context.annotation.Secondary
import jakarta.inject.Singleton

/** Turns a [DiscoveredStream] into the catalog's [CalrovoStream]. */
interface CalrovoStreamFactory {
    fun create(config: SourceConfiguration, discoveredStream: DiscoveredStream): CalrovoStream
}

/**
 * The kit's stream factory: a JSON schema with one property per column, the primary key that the
 * database declares, and incremental syncs wherever a column can serve as a cursor.
 */
@Singleton
@Secondary
class DefaultCalrovoStreamFactory : CalrovoStreamFactory {
    override fun create(config: SourceConfiguration, discoveredStream: DiscoveredStream): CalrovoStream {
        val properties = Jsons.createObjectNode()
        discoveredStream.columns.forEach { properties.set<Nothing>(it.id, it.type.jsonSchema) }
        val cursorCandidates: Boolean = discoveredStream.columns.any { it.type.cursorCapable }
        return CalrovoStream(
            name = discoveredStream.id.name,
            namespace = discoveredStream.id.namespace,
            jsonSchema = Jsons.createObjectNode().put("type", "object").set(("properties"), properties),
            supportedSyncModes = if (cursorCandidates) listOf(SyncMode.FULL_REFRESH, SyncMode.INCREMENTAL) else listOf(SyncMode.FULL_REFRESH),
            sourceDefinedCursor = false,
            sourceDefinedPrimaryKey = discoveredStream.primaryKeyColumnIDs,
        )
    }
}

/** The fields that a source fills in itself, beside the columns it reads, on every stream. */
interface MetaFieldDecorator {
    /** The meta field that orders every stream's records, if the source has one. */
    val globalCursor: Field?

    val globalMetaFields: Set<Field>
}
