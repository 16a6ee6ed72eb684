/*
 * Uploads local files and JSON byte arrays to a GCS bucket as objects that must not already exist,
 * and runs each upload on a fixed pool of 16 threads. write() drives every upload: it stores a
 * per-attempt deadline in a thread-local, makes up to three attempts, and decides from the HTTP
 * status whether to retry, fail or treat the object as already written. The Google client's own
 * retries are turned off. The request interceptor and the Apache request executor both read that
 * thread-local, to set socket timeouts and to abort connections that run past the deadline.
 * close() waits for queued uploads before it shuts down the client, the transport and the timer
 * thread.
 */
package io.calrovo.cdk.fusion

import com.google.api.client.http.HttpExecuteInterceptor
import com.google.api.client.http.HttpRequestInitializer
import com.google.api.client.http.apache.v2.ApacheHttpTransport
import com.google.api.gax.retrying.RetrySettings
import com.google.cloud.ServiceOptions
import com.google.cloud.http.HttpTransportOptions
import com.google.cloud.storage.BlobInfo
import com.google.cloud.storage.Storage
import com.google.cloud.storage.StorageException
import com.google.cloud.storage.StorageOptions
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import java.util.Base64
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.CRC32C
import org.apache.http.HttpClientConnection
import org.apache.http.HttpRequest
import org.apache.http.HttpResponse
import org.apache.http.protocol.HttpContext
import org.apache.http.protocol.HttpRequestExecutor
import org.slf4j.LoggerFactory

/**
 * Uploads Fusion spool files to GCS through Google's native Java client.
 *
 * Every object is created only when it does not exist yet. Generation 0 and CRC32C checks make
 * retrying the same transfer idempotent.
 */
class GcsFusionUploader(
    private val config: FusionConfiguration,
    private val attemptTimeout: Duration = Duration.ofMinutes(2),
) : FusionUploader {
    /**
     * The same credentials are given to the storage client and used directly by write(), which
     * fetches a token before each attempt and forces a refresh after a 401.
     */
    private val credentials =
        FusionGcsCredentials(config.tokenFile, config.bucket, config.objectPrefix).credentials()
    /**
     * Holds a System.nanoTime() deadline for the current thread's attempt. It is set and removed
     * in write(), and read by the interceptor and the executor. This works only because the HTTP
     * call runs on the same pool thread that called write().
     */
    private val attemptDeadline = ThreadLocal<Long>()
    /**
     * One daemon thread runs every abort timer. removeOnCancelPolicy drops a cancelled timer from
     * the queue at once, so timers for requests that finished in time do not pile up.
     */
    private val requestTimeouts =
        ScheduledThreadPoolExecutor(1) { runnable ->
                Thread(runnable, "fusion-gcs-request-timeout").apply { isDaemon = true }
            }
            .apply { removeOnCancelPolicy = true }
    private val transport =
        ApacheHttpTransport(
            ApacheHttpTransport.newDefaultHttpClientBuilder()
                .setRequestExecutor(
                    object : HttpRequestExecutor() {
                        override fun execute(
                            request: HttpRequest,
                            connection: HttpClientConnection,
                            context: HttpContext,
                        ): HttpResponse {
                            // Reads the deadline of the attempt that is making this request. For
                            // example, with 30 seconds left, timeoutAt is 30e9 ns and the abort
                            // task fires after that delay.
                            val deadline = attemptDeadline.get()
                            val timeoutAt = deadline - System.nanoTime()
                            if (timeoutAt <= 0) {
                                throw SocketTimeoutException("Fusion GCS upload attempt timed out")
                            }
                            // The lock and the active flag stop the timer from shutting down a
                            // connection after execute() has returned. Once the connection goes
                            // back to the pool it may serve another request.
                            val lock = Any()
                            var active = true
                            // Abort the connection once the attempt deadline passes.
                            val timeout =
                                requestTimeouts.schedule(
                                    Runnable {
                                        synchronized(lock) {
                                            if (active) {
                                                connection.shutdown()
                                            }
                                        }
                                    },
                                    timeoutAt,
                                    TimeUnit.NANOSECONDS,
                                )
                            // If the timer fires first, connection.shutdown() makes the blocked
                            // read fail with an IOException. write() then sees no HTTP status and
                            // treats the attempt as uncertain.
                            try {
                                return super.execute(request, connection, context)
                            } finally {
                                // Clearing active under the lock comes before cancel, so a timer
                                // that is already running either finishes its shutdown first or
                                // sees active as false.
                                synchronized(lock) { active = false }
                                timeout.cancel(false)
                            }
                        }
                    },
                )
                .build(),
        )
    /**
     * The storage client is limited to one attempt bounded by attemptTimeout, so the deadlines set
     * in write() decide how long each attempt may run.
     */
    private val storage: Storage =
        StorageOptions.newBuilder()
            .setProjectId("calrovo-fusion")
            .setCredentials(credentials)
            // Upload retries are owned by write(); the Google client makes a single bounded
            // attempt.
            .setRetrySettings(
                RetrySettings.newBuilder()
                    .setMaxAttempts(1)
                    .setTotalTimeoutDuration(attemptTimeout)
                    .setInitialRpcTimeoutDuration(attemptTimeout)
                    .setMaxRpcTimeoutDuration(attemptTimeout)
                    .build(),
            )
            .setTransportOptions(
                object :
                    HttpTransportOptions(
                        HttpTransportOptions.newBuilder().setHttpTransportFactory {
                            // The factory always returns the same transport, so every request goes
                            // through the executor that enforces the deadline, and close() can
                            // shut the transport down.
                            transport
                        },
                    ) {
                    // Wraps the default initializer so that the credential setup it installs still
                    // runs, then overrides retry, redirect, logging and timeout behaviour for each
                    // request.
                    override fun getHttpRequestInitializer(
                        serviceOptions: ServiceOptions<*, *>
                    ): HttpRequestInitializer {
                        val initializer = super.getHttpRequestInitializer(serviceOptions)
                        return HttpRequestInitializer { request ->
                            initializer.initialize(request)
                            // Retries are owned by write().
                            request.setUnsuccessfulResponseHandler(null)
                            // With no unsuccessful-response handler and zero retries, a failing
                            // status reaches write() as an exception after one try.
                            request.setNumberOfRetries(0)
                            // Do not forward the Authorization header cross-origin if GCS redirects.
                            request.setFollowRedirects(false)
                            // Keep the Authorization header out of the java.util.logging stream.
                            request.setLoggingEnabled(false)
                            request.setCurlLoggingEnabled(false)
                            // The existing interceptor is kept and called first, so authentication
                            // still happens and the time it takes counts against the remaining
                            // deadline.
                            val authenticate = request.interceptor
                            request.setInterceptor(
                                HttpExecuteInterceptor { outgoing ->
                                    authenticate?.intercept(outgoing)
                                    val timeoutAt = attemptDeadline.get() - System.nanoTime()
                                    if (timeoutAt <= 0) {
                                        throw SocketTimeoutException(
                                            "Fusion GCS upload attempt timed out",
                                        )
                                    }
                                    // The remaining time is rounded down to milliseconds and
                                    // raised to at least 1, because a timeout of 0 would mean no
                                    // timeout. For example, 0.4 ms left becomes 0 and then 1, and
                                    // 90.7 s left becomes 90700.
                                    val milliseconds =
                                        TimeUnit.NANOSECONDS.toMillis(timeoutAt)
                                            .toInt()
                                            .coerceAtLeast(1)
                                    outgoing.setConnectTimeout(milliseconds)
                                    outgoing.setReadTimeout(milliseconds)
                                },
                            )
                        }
                    }
                },
            )
            .apply { config.endpoint?.let { setHost(it) } }
            .build()
            .service as Storage

    // The supplier work is blocking. A fixed bound prevents an unbounded platform-thread fan-out.
    private val pool =
        Executors.newFixedThreadPool(16) { runnable ->
            Thread(runnable, "fusion-gcs-upload").apply { isDaemon = true }
        }

    /**
     * Reads the file once to compute its CRC32C, then streams it to GCS with the does-not-exist
     * and crc32c-match options. The file must not change between the two reads, or the server-side
     * checksum check fails.
     */
    override fun upload(
        path: Path,
        key: String,
        metadata: Map<String, String>,
    ): CompletableFuture<Unit> =
        CompletableFuture.supplyAsync(
            {
                // CRC32C of the file, checked by GCS on upload.
                val crc32c = CRC32C()
                Files.newInputStream(path).use { input ->
                    val buffer = ByteArray(65536)
                    while (true) {
                        val count = input.read(buffer)
                        if (count < 0) break
                        crc32c.update(buffer, 0, count)
                    }
                }
                // The caller's metadata is attached as custom object metadata, and the content
                // type is always gzip.
                val blob = blob(key, "application/gzip", crc32c).setMetadata(metadata).build()
                // Stream the file instead of reading it into memory.
                write(key) {
                    storage.createFrom(
                        blob,
                        path,
                        Storage.BlobWriteOption.doesNotExist(),
                        Storage.BlobWriteOption.crc32cMatch(),
                    )
                }
            },
            pool,
        )

    /**
     * Sends the JSON bytes in one request. The CRC32C is stored on the BlobInfo, and creation is
     * conditional on the object not existing.
     */
    override fun uploadJson(bytes: ByteArray, key: String): CompletableFuture<Unit> =
        CompletableFuture.supplyAsync(
            {
                // Runs on the pool because write() can block, including the back-off sleep and the
                // retries.
                val crc32c = CRC32C().apply { update(bytes) }
                val blob = blob(key, "application/json", crc32c).build()
                write(key) {
                    storage.create(blob, bytes, Storage.BlobTargetOption.doesNotExist())
                }
            },
            pool,
        )

    /**
     * GCS expects crc32c as Base64 of the 32-bit value in big-endian order. toInt() keeps the low
     * 32 bits of the Long, and ByteBuffer writes them big-endian, which gives an 8-character
     * string.
     */
    private fun blob(key: String, contentType: String, crc32c: CRC32C): BlobInfo.Builder =
        BlobInfo.newBuilder(config.bucket, key).let {
            it.setContentType(contentType)
                .setCrc32c(
                    Base64.getEncoder()
                        .encodeToString(
                            ByteBuffer.allocate(Int.SIZE_BYTES)
                                .putInt(crc32c.value.toInt())
                                .array(),
                        ),
                )
        }

    /**
     * Runs upload() up to three times within 30 minutes in total. Each attempt is bounded by
     * attemptTimeout and also by that overall deadline. It returns normally on success, or on a
     * 412 that follows an uncertain attempt, and it throws an IOException or FusionTokenException
     * otherwise.
     */
    private fun write(key: String, upload: () -> Unit) {
        val deadline = System.nanoTime() + Duration.ofMinutes(30).toNanos()
        // A connection failure may occur after GCS created generation zero but before
        // the response returned, so the next precondition may deny an already-committed
        // object: a later 412 is acceptable only after an uncertain attempt.
        var mayFollowCommittedObject = false
        // Allows only one forced credential refresh per write. A second 401 fails the upload.
        var refreshedAfter401 = false
        for (attempt in 1..3) {
            try {
                // Fetch the token, refreshing it if needed, before the attempt deadline starts.
                credentials.getRequestMetadata(null)
                // The clock is read after the token fetch, so a slow refresh does not use up the
                // attempt's time.
                val attemptStartedAt = System.nanoTime()
                if (attemptStartedAt >= deadline) {
                    throw SocketTimeoutException("Fusion GCS upload timed out")
                }
                // With the default 2 minutes and 29 minutes still left overall, the attempt ends 2
                // minutes after it starts. With 30 seconds left overall, it ends after those 30
                // seconds.
                attemptDeadline.set(minOf(attemptStartedAt + attemptTimeout.toNanos(), deadline))
                upload()
                return
            } catch (t: Exception) {
                // Walks the whole cause chain, because the client may wrap the StorageException or
                // the transport exception.
                val chain = generateSequence<Throwable>(t) { it.cause }.toList()
                // Token failures are rethrown unchanged and never retried.
                chain.filterIsInstance<FusionTokenException>().firstOrNull()?.let { throw it }
                val storageError = chain.filterIsInstance<StorageException>().firstOrNull()
                val statusCode = storageError?.code
                // The innermost cause, used for logging and possibly kept as the failure's cause.
                val rootCause = chain.last()
                when (statusCode) {
                    412 -> {
                        // For example, attempt 1 gets a 503, so the flag becomes true. If attempt
                        // 2 then gets a 412, the first attempt's object is assumed to exist, and
                        // the write counts as a success.
                        if (mayFollowCommittedObject) return
                        throw IOException("Fusion object already exists: $key")
                    }
                    // Do not expose service error details for permission failures.
                    403 -> throw IOException("Fusion upload denied for ${config.bucket}/$key (HTTP 403)")
                    401 -> {
                        // A 401 on attempt 3 fails the write, because there would be no attempt
                        // left to use the refreshed token.
                        if (refreshedAfter401 || attempt == 3) {
                            throw uploadFailure(key, statusCode, rootCause)
                        }
                        credentials.refresh()
                        refreshedAfter401 = true
                    }
                    429 -> {
                        // A rate-limited request did not create the object, but an earlier
                        // uncertain attempt may have, so the flag stays as it is.
                        // Waits 250 ms, or less if the overall deadline is closer. There is no
                        // wait after the last attempt.
                        val remaining = deadline - System.nanoTime()
                        if (attempt == 3 || remaining <= 0) {
                            throw uploadFailure(key, statusCode, rootCause)
                        }
                        TimeUnit.NANOSECONDS.sleep(
                            minOf(remaining, RATE_LIMIT_BACKOFF.toNanos()),
                        )
                    }
                    else -> {
                        // A timeout, server error or transport failure leaves the outcome
                        // uncertain.
                        mayFollowCommittedObject =
                            statusCode == 408 ||
                                statusCode in 500..599 ||
                                ((statusCode == null || statusCode == 0) &&
                                    chain.any { it is IOException })
                        // Other statuses, such as 400 or 404, and failures that are not I/O fail
                        // at once. Uncertain failures are retried until attempt 3.
                        if (!mayFollowCommittedObject || attempt == 3) {
                            throw uploadFailure(key, statusCode, rootCause)
                        }
                    }
                }
                // The log records only the status, or the exception class name, plus the bucket
                // and key, never the exception message.
                val faultStatus =
                    if (statusCode != null && statusCode > 0) "HTTP $statusCode"
                    else rootCause.javaClass.simpleName
                log.warn(
                    "Retrying Fusion GCS upload after attempt {} ({}): {}/{}",
                    attempt,
                    faultStatus,
                    config.bucket,
                    key,
                )
            } finally {
                // Always clears the deadline, so a pool thread never carries a stale deadline into
                // a later task.
                attemptDeadline.remove()
            }
        }
    }

    /**
     * Builds the final error with only the bucket, key and a positive status. A status of 0 is
     * treated as having no status.
     */
    private fun uploadFailure(
        key: String,
        statusCode: Int?,
        rootCause: Throwable,
    ): IOException {
        val httpStatus = statusCode?.takeIf { it > 0 }
        // Only transport failures without an HTTP status are kept as the cause.
        val safeCause =
            if (
                httpStatus == null &&
                    (rootCause is SocketException ||
                        rootCause is InterruptedIOException ||
                        rootCause is UnknownHostException)
            ) {
                // Only these transport exception types are kept as the cause when there is no HTTP
                // status. Any other root cause is dropped, so its details do not reach the caller.
                rootCause
            } else {
                null
            }
        return IOException(
            "Fusion upload failed for ${config.bucket}/$key" +
                httpStatus?.let { " (HTTP $it)" }.orEmpty(),
            safeCause,
        )
    }

    /**
     * The order matters. Uploads still in the pool need the storage client, the transport and the
     * timer thread, so those are closed only after the pool has terminated.
     */
    override fun close() {
        pool.shutdown()
        var interruptedDuringClose = false
        try {
            // Wait for every accepted upload before closing the shared transport, and restore the
            // interrupt flag afterwards.
            while (!pool.isTerminated) {
                try {
                    // Waits again after an interrupt instead of giving up. The interrupt is
                    // recorded and re-asserted on the thread at the end.
                    pool.awaitTermination(1, TimeUnit.DAYS)
                } catch (_: InterruptedException) {
                    interruptedDuringClose = true
                }
            }
            try {
                storage.close()
            } finally {
                // The transport is shut down even if storage.close() throws.
                transport.shutdown()
            }
        } finally {
            // The timer thread is shut down last, even if closing the client or the transport
            // fails.
            requestTimeouts.shutdown()
            if (interruptedDuringClose) Thread.currentThread().interrupt()
        }
    }

    private companion object {
        /**
         * Fixed wait before retrying after a 429.
         */
        val RATE_LIMIT_BACKOFF: Duration = Duration.ofMillis(250)

        val log = LoggerFactory.getLogger(GcsFusionUploader::class.java)
    }
}
