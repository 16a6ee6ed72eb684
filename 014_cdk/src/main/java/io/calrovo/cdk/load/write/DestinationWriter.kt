package io.calrovo.cdk.load.write

import io.calrovo.cdk.Operation
import io.calrovo.cdk.SystemErrorException
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.dataflow.DestinationLifecycle
import io.calrovo.cdk.load.dataflow.transform.ConvertedRecord
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap

/** Where a destination's records go. The dataflow calls it from several coroutines at once. */
interface DestinationWriter {
    fun setup() {}

    /** Called on the task engine before any record of [stream] is loaded. */
    fun openStream(stream: DestinationStream) {}

    /** Persists [records] of [stream]: once this returns, they count as written. */
    fun write(stream: DestinationStream, records: List<ConvertedRecord>)

    /** Called once all of [stream]'s records have been written. */
    fun finalizeStream(stream: DestinationStream) {}

    fun teardown() {}
}

/** The writer of a destination that supplies none: it refuses records. */
class DefaultDestinationWriter : DestinationWriter {
    override fun write(stream: DestinationStream, records: List<ConvertedRecord>) =
        throw SystemErrorException("this destination has no writer for stream ${stream.descriptor}")
}

/** Runs the sync: the [DestinationLifecycle] reads the input and writes it through the writer. */
class WriteOperation(private val destinationLifecycle: DestinationLifecycle) : Operation {
    override fun execute() = destinationLifecycle.run()
}

/** The input of `write`: standard input. */
class InputStreamProvider {
    fun make(): InputStream = System.`in`
}

/** What a destination keeps about each stream during a sync, such as the table it writes into. */
class StreamStateStore<S> {
    private val states = ConcurrentHashMap<DestinationStream.Descriptor, S>()

    fun put(stream: DestinationStream.Descriptor, state: S) {
        states[stream] = state
    }

    fun get(stream: DestinationStream.Descriptor): S? = states[stream]
}
