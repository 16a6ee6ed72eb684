package io.calrovo.cdk.load.write.db

import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.file.object_storage.RemoteObject
import io.calrovo.cdk.load.message.DestinationRecordRaw
import io.calrovo.cdk.load.message.WithStream

/** A batch of rows that one call writes into the database; [submit] returns once they are committed. */
interface InsertLoaderRequest {
    suspend fun submit()
}

/** Gathers the records of one stream, on one partition, into [InsertLoaderRequest]s. */
interface InsertLoaderRequestBuilder<Q : InsertLoaderRequest> {
    /** Adds [input]; returns the request once it holds [maxRequestSizeBytes] or more. */
    fun accept(input: DestinationRecordRaw, maxRequestSizeBytes: Long): Q?

    /** The request of the records left, if any. */
    fun finish(): Q?
}

/**
 * What a connector hands in to load its records by insert requests (the insert loader pipeline
 * runs when there is one): a builder per stream and partition, the size it expects of a request,
 * and how many requests may run at once.
 */
interface InsertLoader<Q : InsertLoaderRequest> {
    val estimatedByteSizePerRequest: Long get() = 1024L * 1024

    val numRequestExecutors: Int get() = 2

    fun createAccumulator(streamDescriptor: DestinationStream.Descriptor, partition: Int): InsertLoaderRequestBuilder<Q>
}

/** Loads objects of an object store into a table, one after the other. */
interface BulkLoader<T : RemoteObject<*>> : AutoCloseable {
    suspend fun load(remoteObject: T)
}

/** What a connector hands in to load each uploaded object into its table (the bulk loader). */
interface BulkLoaderFactory<K : WithStream, T : RemoteObject<*>> : AutoCloseable {
    fun create(key: K, partition: Int): BulkLoader<T>

    override fun close() {}
}
