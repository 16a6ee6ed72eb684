package io.calrovo.cdk.operations

import io.calrovo.cdk.TriggerTableConfig
import io.calrovo.cdk.read.Stream
import io.calrovo.protocol.models.v0.StreamDescriptor
import io.calrovo.protocol.models.v0.SyncMode

/**
 * The trigger mode's view of a stream: the same stream, with the change meta fields, read from its
 * change table incrementally by the change cursor.
 */
class TriggerStreamFactory(private val config: TriggerTableConfig) {
    fun changeTable(table: StreamDescriptor): StreamDescriptor = config.changeTable(table)

    fun createStatements(table: StreamDescriptor, columns: List<String>): List<String> = config.createStatements(table, columns)

    fun changeStream(stream: Stream): Stream =
        Stream(stream.id, stream.fields + TriggerTableConfig.META_FIELDS, SyncMode.INCREMENTAL, TriggerTableConfig.CURSOR, changeTable(stream.id))
}
