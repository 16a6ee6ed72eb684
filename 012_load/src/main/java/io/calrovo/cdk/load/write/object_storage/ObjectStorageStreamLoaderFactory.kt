package io.calrovo.cdk.load.write.object_storage

import io.calrovo.cdk.SystemErrorException
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.dataflow.transform.ConvertedRecord
import io.calrovo.cdk.load.file.object_storage.ObjectStorageClient
import io.calrovo.cdk.load.file.object_storage.RemoteObject
import io.calrovo.cdk.load.state.DestinationStateManager
import io.calrovo.cdk.load.state.object_storage.ObjectStorageDestinationState
import io.calrovo.cdk.load.write.DestinationWriter
import io.micronaut.context.annotation.Requires
import jakarta.inject.Singleton
import kotlinx.coroutines.runBlocking
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap

/** One stream of a sync, from its opening to the end of its last object. */
interface StreamLoader {
    suspend fun start()

    suspend fun close()
}

/**
 * Makes each stream's [StreamLoader]: it loads the stream's destination state when the stream
 * opens, so that the numbering of its objects goes on from the last sync, and stores it once the
 * stream's objects are complete.
 */
class ObjectStorageStreamLoaderFactory<T : RemoteObject<*>, U : OutputStream>(
    private val client: ObjectStorageClient<T>,
    private val destinationStateManager: DestinationStateManager<ObjectStorageDestinationState>,
) {
    fun create(stream: DestinationStream): StreamLoader =
        object : StreamLoader {
            override suspend fun start() {
                destinationStateManager.getState(stream)
            }

            override suspend fun close() = destinationStateManager.persistState(stream)
        }
}

/** The writer of an object storage destination: records go through the object loader, streams through their loaders. */
@Singleton
@Requires(bean = ObjectLoader::class)
class ObjectLoaderDestinationWriter(private val streamLoaderFactory: ObjectStorageStreamLoaderFactory<*, *>) : DestinationWriter {
    private val loaders = ConcurrentHashMap<DestinationStream.Descriptor, StreamLoader>()

    override fun openStream(stream: DestinationStream) = runBlocking {
        streamLoaderFactory.create(stream).also { loaders[stream.descriptor] = it }.start()
    }

    override fun write(stream: DestinationStream, records: List<ConvertedRecord>) =
        throw SystemErrorException("an object storage destination loads records through its object loader")

    override fun finalizeStream(stream: DestinationStream) = runBlocking { loaders.getValue(stream.descriptor).close() }
}
