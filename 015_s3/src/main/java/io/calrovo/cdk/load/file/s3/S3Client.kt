/*
 * Wraps the AWS SDK's blocking S3 client for the one bucket of its configuration, and moves every
 * SDK call onto the IO dispatcher with withContext. Whole objects are read, written and deleted by
 * key. Large objects go through a multipart upload, which must be used in order:
 * startStreamingUpload opens it and returns an S3StreamingUpload, uploadPart sends the parts,
 * possibly from several coroutines at once, and complete joins them into the object.
 */
package io.calrovo.cdk.load.file.s3

import io.calrovo.cdk.load.command.s3.S3BucketConfiguration
import io.calrovo.cdk.load.file.object_storage.ObjectStorageClient
import io.calrovo.cdk.load.file.object_storage.RemoteObject
import io.calrovo.cdk.load.file.object_storage.StreamingUpload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import software.amazon.awssdk.core.sync.RequestBody
import software.amazon.awssdk.services.s3.model.CompletedPart
import software.amazon.awssdk.services.s3.model.NoSuchKeyException
import java.io.InputStream
import java.util.concurrent.ConcurrentSkipListMap
import software.amazon.awssdk.services.s3.S3Client as AwsS3Client

/** An object of the bucket. */
data class S3Object(override val key: String, override val storageConfig: S3BucketConfiguration) : RemoteObject<S3BucketConfiguration>

/** The bucket of [bucketConfig], through the AWS SDK's client; its calls run on the IO dispatcher. */
class S3Client(private val client: AwsS3Client, private val bucketConfig: S3BucketConfiguration) : ObjectStorageClient<S3Object> {
    private val bucket: String get() = bucketConfig.s3BucketName

    /**
     * The block runs while the response stream is open, and use closes the stream once the block
     * returns, so the block must read all it needs and return nothing that still holds the stream.
     */
    override suspend fun <U> get(key: String, block: (InputStream) -> U): U? = withContext(Dispatchers.IO) {
        try {
            client.getObject { it.bucket(bucket).key(key) }.use(block)
        } catch (e: NoSuchKeyException) {
            // Only a missing key gives null; any other SDK exception reaches the caller.
            null
        }
    }

    override suspend fun put(key: String, bytes: ByteArray): S3Object = withContext(Dispatchers.IO) {
        // The whole byte array goes in a single PutObject request.
        client.putObject({ it.bucket(bucket).key(key) }, RequestBody.fromBytes(bytes))
        S3Object(key, bucketConfig)
    }

    override suspend fun delete(key: String) {
        withContext(Dispatchers.IO) { client.deleteObject { it.bucket(bucket).key(key) } }
    }

    override suspend fun startStreamingUpload(key: String): StreamingUpload<S3Object> = withContext(Dispatchers.IO) {
        // The upload id names this multipart upload, and every part and the completion must carry
        // it.
        val uploadId: String = client.createMultipartUpload { it.bucket(bucket).key(key) }.uploadId()
        S3StreamingUpload(key, uploadId)
    }

    /** A multipart upload: each part's ETag is kept for the completion, which lists the parts in order. */
    private inner class S3StreamingUpload(private val key: String, private val uploadId: String) : StreamingUpload<S3Object> {
        /**
         * The map is sorted by index and tolerates concurrent writers, so the parts may arrive in
         * any order. A part sent again under the same index replaces its earlier ETag.
         */
        private val etags = ConcurrentSkipListMap<Int, String>()

        /**
         * The index is passed as S3's part number, which runs from 1 to 10,000.
         */
        override suspend fun uploadPart(part: ByteArray, index: Int) {
            val response = withContext(Dispatchers.IO) {
                client.uploadPart({ it.bucket(bucket).key(key).uploadId(uploadId).partNumber(index) }, RequestBody.fromBytes(part))
            }
            // The ETag is stored only after the request returns, so complete lists only parts
            // whose upload finished; calling it before every uploadPart call has returned leaves
            // parts out.
            etags[index] = response.eTag()
        }

        override suspend fun complete(): S3Object = withContext(Dispatchers.IO) {
            // Iteration follows the map's sorted keys. For example, parts uploaded in the order 2,
            // 1, 3 are listed as 1, 2, 3.
            val parts: List<CompletedPart> = etags.map { (index, etag) -> CompletedPart.builder().partNumber(index).eTag(etag).build() }
            client.completeMultipartUpload { it.bucket(bucket).key(key).uploadId(uploadId).multipartUpload { upload -> upload.parts(parts) } }
            S3Object(key, bucketConfig)
        }
    }
}
