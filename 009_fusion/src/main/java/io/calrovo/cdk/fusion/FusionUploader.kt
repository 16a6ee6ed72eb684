package io.calrovo.cdk.fusion

import java.nio.file.Path
import java.util.concurrent.CompletableFuture

/**
 * Copies a sync's files and JSON documents to the Fusion staging area. Each key is written once:
 * a key that already holds an object fails the upload instead of replacing it. The futures
 * complete when the object is stored; close() waits for the uploads already accepted.
 */
interface FusionUploader : AutoCloseable {
    fun upload(path: Path, key: String, metadata: Map<String, String>): CompletableFuture<Unit>

    fun uploadJson(bytes: ByteArray, key: String): CompletableFuture<Unit>

    override fun close()
}
