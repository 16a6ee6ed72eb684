package io.calrovo.cdk.discover

import io.calrovo.cdk.command.SourceConfiguration
import io.calrovo.protocol.models.v0.StreamDescriptor

/** What a source's database says about itself: its namespaces, streams, their fields and keys. */
interface MetadataQuerier : AutoCloseable {
    fun streamNamespaces(): List<String>

    fun streamNames(streamNamespace: String?): List<StreamDescriptor>

    fun fields(streamID: StreamDescriptor): List<Field>

    fun primaryKey(streamID: StreamDescriptor): List<List<String>>

    /** The checks that check runs beyond listing the streams; they throw when one fails. */
    fun extraChecks()

    /** Opens a [MetadataQuerier] session on the database that [config] names. */
    interface Factory<T : SourceConfiguration> {
        fun session(config: T): MetadataQuerier
    }
}

/** A stream as discover found it, before it is written as a catalog entry. */
data class DiscoveredStream(
    val id: StreamDescriptor,
    val columns: List<Field>,
    val primaryKeyColumnIDs: List<List<String>>,
)
