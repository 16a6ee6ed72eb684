/*
 * Reads its streams once, when it is constructed, and every session answers from that same list. A
 * null resource yields no streams, so discover emits an empty catalog. Fields and primary keys are
 * looked up by exact namespace and name match.
 */
package io.calrovo.cdk.discover

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import io.calrovo.cdk.command.SourceConfiguration
import io.calrovo.cdk.command.readResource
import io.calrovo.cdk.util.Jsons
import io.calrovo.protocol.models.v0.StreamDescriptor
import java.sql.JDBCType

/**
 * The test environment's metadata, read from the JSON resource that `metadata.resource` names
 * instead of a database: a list of `{"namespace", "name", "columns": {NAME: JDBC type name},
 * "primary_key": [[NAME]]}` entries.
 */
class ResourceDrivenMetadataQuerierFactory(resource: String? = null) : MetadataQuerier.Factory<SourceConfiguration> {
    /**
     * A resource that does not parse as a list of ResourceStream makes construction throw.
     */
    private val streams: List<ResourceStream> =
        resource?.let { Jsons.readValue(readResource(it), object : TypeReference<List<ResourceStream>>() {}) } ?: listOf()

    override fun session(config: SourceConfiguration): MetadataQuerier =
        object : MetadataQuerier {
            // Null namespaces are dropped here and reached through discover's null fallback.
            override fun streamNamespaces(): List<String> = streams.mapNotNull { it.namespace }.distinct()

            // A null argument matches exactly the streams without a namespace.
            override fun streamNames(streamNamespace: String?): List<StreamDescriptor> =
                streams.filter { it.namespace == streamNamespace }.map { StreamDescriptor(it.name, it.namespace) }

            // The columns map keeps the file's order; for example, {"id": "BIGINT", "note":
            // "VARCHAR"} yields id as INTEGER and note as STRING. An unknown type name makes
            // valueOf throw IllegalArgumentException.
            override fun fields(streamID: StreamDescriptor): List<Field> =
                find(streamID).columns.map { (id, type) -> Field(id, FieldType.of(JDBCType.valueOf(type))) }

            override fun primaryKey(streamID: StreamDescriptor): List<List<String>> = find(streamID).primaryKey

            override fun extraChecks() {}

            override fun close() {}

            // A descriptor matching no entry makes first() throw NoSuchElementException.
            private fun find(streamID: StreamDescriptor): ResourceStream =
                streams.first { it.namespace == streamID.namespace && it.name == streamID.name }
        }

    private data class ResourceStream(
        @JsonProperty("namespace") val namespace: String? = null,
        @JsonProperty("name") val name: String,
        @JsonProperty("columns") val columns: LinkedHashMap<String, String> = linkedMapOf(),
        @JsonProperty("primary_key") val primaryKey: List<List<String>> = listOf(),
    )
}
