/*
 * Defines the sink that operations write protocol messages to. Each typed accept wraps its payload
 * in a CalrovoMessage whose type matches the one field it sets, then passes it to the single
 * abstract accept(CalrovoMessage). Implementations supply that method, plus close if they hold
 * resources; the runnable calls close in its finally block.
 */
package io.calrovo.cdk.output

import io.calrovo.protocol.models.v0.CalrovoCatalog
import io.calrovo.protocol.models.v0.CalrovoConnectionStatus
import io.calrovo.protocol.models.v0.CalrovoMessage
import io.calrovo.protocol.models.v0.CalrovoRecordMessage
import io.calrovo.protocol.models.v0.CalrovoStateMessage
import io.calrovo.protocol.models.v0.CalrovoTraceMessage
import io.calrovo.protocol.models.v0.ConnectorSpecification
import java.util.function.Consumer

/** Where a connector's protocol messages go. */
interface OutputConsumer : Consumer<CalrovoMessage>, AutoCloseable {
    fun accept(record: CalrovoRecordMessage) =
        accept(CalrovoMessage(type = CalrovoMessage.Type.RECORD, record = record))

    fun accept(state: CalrovoStateMessage) =
        accept(CalrovoMessage(type = CalrovoMessage.Type.STATE, state = state))

    fun accept(spec: ConnectorSpecification) =
        accept(CalrovoMessage(type = CalrovoMessage.Type.SPEC, spec = spec))

    fun accept(status: CalrovoConnectionStatus) =
        accept(CalrovoMessage(type = CalrovoMessage.Type.CONNECTION_STATUS, connectionStatus = status))

    fun accept(catalog: CalrovoCatalog) =
        accept(CalrovoMessage(type = CalrovoMessage.Type.CATALOG, catalog = catalog))

    fun accept(trace: CalrovoTraceMessage) =
        accept(CalrovoMessage(type = CalrovoMessage.Type.TRACE, trace = trace))

    /**
     * Empty by default, so a consumer with nothing to flush needs no override.
     */
    override fun close() {}
}
