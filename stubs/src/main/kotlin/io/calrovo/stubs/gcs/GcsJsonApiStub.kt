/*
 * Stand-in for the Google Cloud Storage JSON API, in place of GCS for the Fusion uploader's test
 * and README example. It listens on 127.0.0.1 only and answers just the requests that Google's
 * storage client makes for GcsFusionUploader under /upload/storage/v1/b/{bucket}/o: multipart
 * uploads, and resumable upload sessions that send the whole object in one request. It keeps the
 * objects in memory, answers 412 when ifGenerationMatch=0 meets an existing object and 400 when
 * the CRC32C or MD5 sent in the object's metadata does not match the bytes. failNext() makes the
 * next storing requests fail with a given status, before or after storing the object, so that the
 * uploader's retry rules run. When acceptedToken is set, a request with another bearer token gets
 * 401.
 */
package io.calrovo.stubs.gcs

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.CRC32C
import java.util.zip.GZIPInputStream

class GcsJsonApiStub(port: Int = 0) : AutoCloseable {
    class StoredObject(val content: ByteArray, val resource: ObjectNode)

    private class Fault(val status: Int, val afterStoring: Boolean)

    private class Session(val bucket: String, val resource: ObjectNode, val ifGenerationMatch: String?)

    /** Stored objects by "bucket/name". */
    val objects = ConcurrentHashMap<String, StoredObject>()

    @Volatile var acceptedToken: String? = null

    private val sessions = ConcurrentHashMap<String, Session>()
    private val faults = ConcurrentLinkedQueue<Fault>()
    private val generations = AtomicLong(System.currentTimeMillis() * 1000)
    private val json = ObjectMapper()
    private val executor = Executors.newCachedThreadPool()
    private val server =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            // A failing handler would close the connection without an answer; its trace is printed.
            createContext("/") { exchange -> exchange.use { runCatching { handle(it) }.onFailure(Throwable::printStackTrace) } }
            executor = this@GcsJsonApiStub.executor
            start()
        }

    val endpoint: String
        get() = "http://127.0.0.1:${server.address.port}"

    /**
     * The next request that reaches the object store is answered with [status]; with [afterStoring]
     * the object is stored first, as when GCS commits it and the response is lost.
     */
    fun failNext(status: Int, afterStoring: Boolean = false) {
        faults.add(Fault(status, afterStoring))
    }

    override fun close() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        val gzipped = exchange.requestHeaders.getFirst("Content-Encoding") == "gzip"
        val body = exchange.requestBody.let { if (gzipped) GZIPInputStream(it) else it }.readBytes()
        val query =
            exchange.requestURI.rawQuery.orEmpty().split('&').filter(String::isNotEmpty).associate {
                URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to
                    URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
            }
        val bucket = UPLOAD_PATH.matchEntire(exchange.requestURI.path)?.groupValues?.get(1)
        val token = acceptedToken
        val uploadId = query["upload_id"]
        when {
            token != null && exchange.requestHeaders.getFirst("Authorization") != "Bearer $token" ->
                error(exchange, 401, "Invalid Credentials")
            bucket == null -> error(exchange, 404, "Not Found")
            exchange.requestMethod == "POST" && query["uploadType"] == "multipart" -> {
                val (resource, content) = multipart(exchange.requestHeaders.getFirst("Content-Type"), body)
                store(exchange, bucket, resource, content, query["ifGenerationMatch"])
            }
            exchange.requestMethod == "POST" && query["uploadType"] == "resumable" && uploadId == null -> {
                val resource = json.readTree(body) as ObjectNode
                query["name"]?.let { resource.put("name", it) }
                if (query["ifGenerationMatch"] == "0" && objects.containsKey("$bucket/${resource["name"].asText()}")) {
                    return error(exchange, 412, "At least one of the pre-conditions you specified did not hold.")
                }
                val id = UUID.randomUUID().toString()
                sessions[id] = Session(bucket, resource, query["ifGenerationMatch"])
                exchange.responseHeaders.add(
                    "Location",
                    "$endpoint${exchange.requestURI.path}?uploadType=resumable&upload_id=$id",
                )
                exchange.sendResponseHeaders(200, -1)
            }
            exchange.requestMethod == "PUT" && uploadId != null -> {
                // The client sends the whole object in one request: "bytes 0-99/100", or
                // "bytes */0" when it is empty.
                val session = sessions.remove(uploadId) ?: return error(exchange, 404, "No such upload session")
                val total = exchange.requestHeaders.getFirst("Content-Range").orEmpty().substringAfterLast('/')
                if (total != body.size.toString()) return error(exchange, 400, "Content-Range does not match the body")
                store(exchange, session.bucket, session.resource, body, session.ifGenerationMatch)
            }
            else -> error(exchange, 404, "Not Found")
        }
    }

    private fun store(
        exchange: HttpExchange,
        bucket: String,
        resource: ObjectNode,
        content: ByteArray,
        ifGenerationMatch: String?,
    ) {
        val key = "$bucket/${resource["name"].asText()}"
        val crc32c = CRC32C().apply { update(content) }.value.toInt()
        val checksums =
            mapOf(
                "crc32c" to base64(ByteBuffer.allocate(4).putInt(crc32c).array()),
                "md5Hash" to base64(MessageDigest.getInstance("MD5").digest(content)),
            )
        for ((field, actual) in checksums) {
            val sent = resource[field]?.asText()
            if (sent != null && sent != actual) {
                return error(exchange, 400, "Provided $field \"$sent\" doesn't match calculated $field \"$actual\".")
            }
        }
        // The lock makes the precondition check and the write one step for concurrent uploads.
        val fault =
            synchronized(objects) {
                // A failure before storing comes first, as GCS answers 401 or 429 before it checks the precondition.
                if (faults.peek()?.afterStoring == false) return error(exchange, faults.poll().status, "Injected failure")
                if (ifGenerationMatch == "0" && objects.containsKey(key)) {
                    return error(exchange, 412, "At least one of the pre-conditions you specified did not hold.")
                }
                val fault = faults.poll()
                val generation = generations.incrementAndGet()
                resource
                    .put("kind", "storage#object")
                    .put("id", "$key/$generation")
                    .put("bucket", bucket)
                    .put("generation", generation.toString())
                    .put("metageneration", "1")
                    .put("size", content.size.toString())
                    .setAll<ObjectNode>(checksums.mapValues { json.nodeFactory.textNode(it.value) })
                objects[key] = StoredObject(content, resource)
                fault
            }
        println("GCS stand-in stored $key (${content.size} bytes)")
        if (fault != null) return error(exchange, fault.status, "Injected failure after storing")
        respond(exchange, 200, json.writeValueAsBytes(resource))
    }

    /** Splits a multipart/related body into the object resource (JSON) and the object's bytes. */
    private fun multipart(contentType: String?, body: ByteArray): Pair<ObjectNode, ByteArray> {
        val boundary = contentType.orEmpty().substringAfter("boundary=").trim('"')
        // ISO-8859-1 maps every byte to one char, so indices in the text are indices in the body.
        val text = String(body, Charsets.ISO_8859_1)
        val parts =
            text.split("--$boundary").drop(1).dropLast(1).map {
                it.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            }
        return json.readTree(parts[0]) as ObjectNode to parts[1]
    }

    private fun error(exchange: HttpExchange, status: Int, message: String) {
        val error = json.createObjectNode()
        error.putObject("error").put("code", status).put("message", message)
        respond(exchange, status, json.writeValueAsBytes(error))
    }

    private fun respond(exchange: HttpExchange, status: Int, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun base64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

    private companion object {
        val UPLOAD_PATH = Regex("/upload/storage/v1/b/([^/]+)/o")
    }
}

/** Serves the stand-in on the port given as the first argument (any free port by default). */
fun main(args: Array<String>) {
    val stub = GcsJsonApiStub(args.firstOrNull()?.toInt() ?: 0)
    stub.acceptedToken = args.getOrNull(1)
    println("GCS JSON API stand-in at ${stub.endpoint}")
}
