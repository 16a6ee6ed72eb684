package io.calrovo.cdk

import io.calrovo.cdk.command.SourceConfiguration
import io.calrovo.cdk.discover.Field
import io.calrovo.cdk.discover.FieldType
import io.calrovo.cdk.discover.MetadataQuerier
import io.calrovo.cdk.jdbc.JdbcConnectionFactory
import io.calrovo.cdk.operations.TriggerStreamFactory
import io.calrovo.cdk.read.JdbcPartition
import io.calrovo.cdk.read.JdbcPartitionFactory
import io.calrovo.cdk.read.JdbcPartitionReader
import io.calrovo.cdk.read.JdbcPartitionsCreatorFactory
import io.calrovo.cdk.read.JdbcSharedState
import io.calrovo.cdk.read.JdbcStreamState
import io.calrovo.cdk.read.PartitionsCreator
import io.calrovo.cdk.read.PartitionsCreatorFactorySupplier
import io.calrovo.cdk.read.StreamFeedBootstrap
import io.calrovo.protocol.models.v0.StreamDescriptor
import io.calrovo.protocol.models.v0.SyncMode
import io.micronaut.context.annotation.Bean
import io.micronaut.context.annotation.Requires
import jakarta.inject.Singleton

/**
 * Where a source's trigger-based change capture keeps its changes: one change table per table,
 * with the table's columns and the [META_FIELDS], filled by triggers on each insert, update and
 * delete (the row after an insert or update, the row before a delete). The source supplies it in
 * its SQL dialect.
 */
interface TriggerTableConfig {
    /** The change table of the table [table]. */
    fun changeTable(table: StreamDescriptor): StreamDescriptor

    /**
     * The statements that create the change table of [table], whose columns are [columns], and the
     * triggers that fill it, then copy the table's present rows into it as inserts.
     */
    fun createStatements(table: StreamDescriptor, columns: List<String>): List<String>

    companion object {
        /** The change's place in the change table: the cursor that the trigger mode reads by. */
        val CURSOR = Field("_calrovo_cursor", FieldType.INTEGER)

        /** `INSERT`, `UPDATE` or `DELETE`. */
        val CHANGE = Field("_calrovo_change", FieldType.STRING)
        val CHANGED_AT = Field("_calrovo_changed_at", FieldType.TIMESTAMP_WITH_TIMEZONE)
        val META_FIELDS: List<Field> = listOf(CURSOR, CHANGE, CHANGED_AT)
    }
}

/**
 * The trigger mode (`calrovo.connector.extract.jdbc.mode=concurrent_with_cdc`): an incremental
 * stream is read from its change table, whose triggers are set up on the stream's first read, after
 * the cursor of the state passed in; a full refresh stream is read whole. The table's rows present
 * when the triggers are set up come out first, as inserts; a row changed while they are set up may
 * come out twice.
 */
@Singleton
@Requires(property = "calrovo.connector.extract.jdbc.mode", value = "concurrent_with_cdc")
@Bean(typed = [TriggerPartitionsCreatorFactory::class])
class TriggerPartitionsCreatorFactory<A : JdbcSharedState, S : JdbcStreamState<A>, P : JdbcPartition<S>>(
    partitionFactory: JdbcPartitionFactory<A, S, P>,
    private val triggerStreamFactory: TriggerStreamFactory,
    private val connectionFactory: JdbcConnectionFactory,
    private val configuration: SourceConfiguration,
    private val metadataQuerierFactory: MetadataQuerier.Factory<SourceConfiguration>,
) : JdbcPartitionsCreatorFactory<A, S, P>(partitionFactory) {
    override fun make(feedBootstrap: StreamFeedBootstrap): PartitionsCreator {
        if (feedBootstrap.stream.configuredSyncMode != SyncMode.INCREMENTAL) return super.make(feedBootstrap)
        val table: StreamDescriptor = feedBootstrap.stream.id
        val changeTable: StreamDescriptor = triggerStreamFactory.changeTable(table)
        metadataQuerierFactory.session(configuration).use { querier ->
            if (changeTable !in querier.streamNames(changeTable.namespace)) {
                val statements: List<String> = triggerStreamFactory.createStatements(table, querier.fields(table).map { it.id })
                connectionFactory.get().use { conn -> conn.createStatement().use { stmt -> statements.forEach(stmt::execute) } }
            }
        }
        return super.make(feedBootstrap.withStream(triggerStreamFactory.changeStream(feedBootstrap.stream)))
    }

    override fun partitionsCreator(partition: P): PartitionsCreator = PartitionsCreator { listOf(JdbcPartitionReader(partition)) }
}

/** Hands the read the trigger mode's [TriggerPartitionsCreatorFactory]. */
class TriggerPartitionsCreatorFactorySupplier<A : JdbcSharedState, S : JdbcStreamState<A>, P : JdbcPartition<S>>(
    private val factory: TriggerPartitionsCreatorFactory<A, S, P>,
) : PartitionsCreatorFactorySupplier<TriggerPartitionsCreatorFactory<A, S, P>> {
    override fun get(): TriggerPartitionsCreatorFactory<A, S, P> = factory
}
