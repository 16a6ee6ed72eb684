package io.calrovo.cdk.load.state

import io.calrovo.cdk.load.command.DestinationStream
import java.util.concurrent.ConcurrentHashMap

/** What a destination keeps about a stream from one sync to the next. */
interface DestinationState

/** Where a destination keeps its [DestinationState]s. */
interface DestinationStatePersister<T : DestinationState> {
    suspend fun load(stream: DestinationStream): T

    suspend fun persist(stream: DestinationStream, state: T)
}

interface DestinationStateManager<T : DestinationState> {
    /** The stream's state: loaded once a sync, then shared. */
    suspend fun getState(stream: DestinationStream): T

    suspend fun persistState(stream: DestinationStream)
}

class DefaultDestinationStateManager<T : DestinationState>(private val persister: DestinationStatePersister<T>) :
    DestinationStateManager<T> {
    private val states = ConcurrentHashMap<DestinationStream.Descriptor, T>()

    override suspend fun getState(stream: DestinationStream): T =
        states[stream.descriptor] ?: persister.load(stream).let { states.putIfAbsent(stream.descriptor, it) ?: it }

    override suspend fun persistState(stream: DestinationStream) {
        states[stream.descriptor]?.let { persister.persist(stream, it) }
    }
}
