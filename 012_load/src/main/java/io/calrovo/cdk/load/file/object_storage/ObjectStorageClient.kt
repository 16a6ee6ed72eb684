package io.calrovo.cdk.load.file.object_storage

import io.calrovo.cdk.load.command.DestinationStream
import java.io.InputStream

/** A bucket of an object store, as the object loader and its destinations use it. */
interface ObjectStorageClient<T : RemoteObject<*>> {
    /** Reads the object at [key] with [block]; null when there is none. */
    suspend fun <U> get(key: String, block: (InputStream) -> U): U?

    suspend fun put(key: String, bytes: ByteArray): T

    suspend fun delete(key: String)

    /** Starts an upload of the object at [key] in parts, which may come in any order. */
    suspend fun startStreamingUpload(key: String): StreamingUpload<T>
}

/** An upload in parts (S3's multipart upload): the object appears when it is completed. */
interface StreamingUpload<T : RemoteObject<*>> {
    /** Uploads part number [index] (from 1). */
    suspend fun uploadPart(part: ByteArray, index: Int)

    suspend fun complete(): T
}

/** Where a destination puts each stream's objects. */
interface PathFactory {
    /** The prefix of [stream]'s objects, ending with a slash. */
    fun getFinalDirectory(stream: DestinationStream): String

    /** The key of [stream]'s object number [partNumber], a file of the given [extension]. */
    fun getPathToFile(stream: DestinationStream, partNumber: Long, extension: String): String
}
