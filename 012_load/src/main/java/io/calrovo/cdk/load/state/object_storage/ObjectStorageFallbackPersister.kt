package io.calrovo.cdk.load.state.object_storage

import io.calrovo.cdk.load.command.DestinationConfiguration
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.file.object_storage.ObjectStorageClient
import io.calrovo.cdk.load.file.object_storage.PathFactory
import io.calrovo.cdk.load.state.DestinationState
import io.calrovo.cdk.load.state.DestinationStatePersister
import io.calrovo.cdk.util.Jsons
import java.util.concurrent.atomic.AtomicLong

/** What an object storage destination keeps about a stream: the number of its next object, so that no sync writes over an earlier one's. */
class ObjectStorageDestinationState(nextPartNumber: Long = 0) : DestinationState {
    private val next = AtomicLong(nextPartNumber)

    val nextPartNumber: Long get() = next.get()

    /** Takes the next object number. */
    fun getPartNumber(): Long = next.getAndIncrement()
}

/** Keeps each stream's [ObjectStorageDestinationState] as a JSON object in the store, in the stream's folder. */
class ObjectStorageFallbackPersister(
    private val client: ObjectStorageClient<*>,
    private val pathFactory: PathFactory,
    private val destinationConfig: DestinationConfiguration,
) : DestinationStatePersister<ObjectStorageDestinationState> {
    private fun key(stream: DestinationStream): String = "${pathFactory.getFinalDirectory(stream)}$STATE_OBJECT"

    override suspend fun load(stream: DestinationStream): ObjectStorageDestinationState =
        ObjectStorageDestinationState(client.get(key(stream)) { Jsons.readTree(it)["next_part_number"].asLong() } ?: 0)

    override suspend fun persist(stream: DestinationStream, state: ObjectStorageDestinationState) {
        client.put(key(stream), Jsons.writeValueAsBytes(mapOf("next_part_number" to state.nextPartNumber)))
    }

    companion object {
        const val STATE_OBJECT = "_calrovo_state.json"
    }
}
