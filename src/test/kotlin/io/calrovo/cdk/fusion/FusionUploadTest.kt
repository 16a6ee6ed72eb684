/*
 * Tests the Fusion GCS configuration and uploader against an in-process stub of the GCS JSON API.
 * Each test builds an environment map that points at a token file in the temp folder and at the
 * stub's endpoint. The uploader and the configuration expect the token's objectPrefix to match the
 * sync path built from the five random ids. Upload results are futures, so failures arrive wrapped
 * in ExecutionException. The stub is closed after each test.
 */
package io.calrovo.cdk.fusion

import io.calrovo.stubs.gcs.GcsJsonApiStub
import java.nio.file.Path
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ExecutionException
import kotlin.io.path.readBytes
import kotlin.io.path.writeBytes
import kotlin.io.path.writeText
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir

class FusionUploadTest {
    @TempDir lateinit var dir: Path

    private val stub = GcsJsonApiStub()
    /**
     * One fresh UUID per id kind; env turns each entry into a CALROVO_<KEY>_ID variable.
     */
    private val ids = listOf("ORGANIZATION", "WORKSPACE", "SOURCE", "CONNECTION", "DESTINATION").associateWith { UUID.randomUUID() }
    /**
     * The sync's object prefix, built from the same ids, so a token whose objectPrefix defaults to
     * it matches the environment.
     */
    private val prefix =
        "stage/organizations/${ids["ORGANIZATION"]}/workspaces/${ids["WORKSPACE"]}/sources/${ids["SOURCE"]}" +
            "/connections/${ids["CONNECTION"]}/destinations/${ids["DESTINATION"]}/syncs/"

    @AfterEach fun stopStub() = stub.close()

    /**
     * Every call writes the same token.json, so a later call replaces the token that the uploader
     * reads when it refreshes.
     */
    private fun tokenFile(json: String = token("t1")): Path = dir.resolve("token.json").apply { writeText(json) }

    /**
     * The expiry is an hour ahead, so the token stays valid for the whole test.
     */
    private fun token(accessToken: String, objectPrefix: String = prefix) =
        """{"accessToken":"$accessToken","expiresAt":"${Instant.now().plusSeconds(3600)}","bucket":"fusion","objectPrefix":"$objectPrefix"}"""

    private fun env(tokenFile: Path = tokenFile()) =
        mapOf(
            "CALROVO_FUSION_GCS_ENABLED" to "true",
            "CALROVO_FUSION_GCS_TOKEN_FILE" to tokenFile.toString(),
            "CALROVO_FUSION_GCS_ENDPOINT" to stub.endpoint,
        ) + ids.entries.associate { "CALROVO_${it.key}_ID" to it.value.toString() }

    /**
     * Returns the cause of the future's ExecutionException, which is the uploader's own exception.
     */
    private fun failure(upload: () -> Unit) = assertThrows<ExecutionException>(upload).cause!!

    @Test
    fun `uploads a file and a JSON document once under the sync's prefix`() {
        val config = FusionConfiguration.fromEnvironment(env())!!
        // 100,000 bytes of a fixed repeating pattern, so the stored copy can be compared byte for
        // byte.
        val file = dir.resolve("part-0.gz").apply { writeBytes(ByteArray(100_000) { (it * 31).toByte() }) }
        GcsFusionUploader(config).use { uploader ->
            uploader.upload(file, "${config.objectPrefix}part-0.gz", mapOf("stream" to "users")).get()
            uploader.uploadJson("""{"files":1}""".toByteArray(), "${config.objectPrefix}manifest.json").get()
            // A second upload under an existing name fails rather than overwriting the object.
            val again = failure { uploader.uploadJson("{}".toByteArray(), "${config.objectPrefix}manifest.json").get() }
            assertEquals("Fusion object already exists: ${prefix}manifest.json", again.message)
        }
        // Stub keys are "bucket/objectName", and the bucket "fusion" comes from the token.
        assertEquals(setOf("fusion/${prefix}part-0.gz", "fusion/${prefix}manifest.json"), stub.objects.keys)
        val part = stub.objects.getValue("fusion/${prefix}part-0.gz")
        assertArrayEquals(file.readBytes(), part.content)
        // The metadata map passed to upload ends up as the object resource's custom metadata.
        assertEquals("users", part.resource["metadata"]["stream"].asText())
        assertEquals("""{"files":1}""", String(stub.objects.getValue("fusion/${prefix}manifest.json").content))
    }

    @Test
    fun `fromEnvironment returns null when disabled and fails on missing or invalid values`() {
        // Both a missing enable flag and a token file that reports itself as disabled yield null
        // rather than an error.
        assertNull(FusionConfiguration.fromEnvironment(env() - "CALROVO_FUSION_GCS_ENABLED"))
        assertNull(FusionConfiguration.fromEnvironment(env(tokenFile("""{"enabled":false,"reason":"paused"}"""))))
        val missing = assertThrows<IllegalStateException> { FusionConfiguration.fromEnvironment(env() - "CALROVO_SOURCE_ID") }
        assertEquals("CALROVO_SOURCE_ID is required when CALROVO_FUSION_GCS_ENABLED=true", missing.message)
        // Each entry is (variable to value) to expected message, because "a to b to c" groups as
        // (a to b) to c.
        val invalid = mapOf(
            "CALROVO_WORKSPACE_ID" to "1-2-3-4-5" to "CALROVO_WORKSPACE_ID must be a canonical UUID",
            "CALROVO_FUSION_GCS_TOKEN_FILE" to "token.json" to "CALROVO_FUSION_GCS_TOKEN_FILE must be an absolute path",
        )
        for ((variable, message) in invalid) {
            val e = assertThrows<IllegalArgumentException> { FusionConfiguration.fromEnvironment(env() + variable) }
            assertEquals(message, e.message)
        }
        // A token whose prefix names another source id is refused, even though every other field
        // is valid.
        val otherSync = tokenFile(token("t1", prefix.replace(ids["SOURCE"].toString(), UUID.randomUUID().toString())))
        assertThrows<IllegalArgumentException> { FusionConfiguration.fromEnvironment(env(otherSync)) }
        // A token file with only a bucket is rejected as a token error.
        assertThrows<FusionTokenException> { FusionConfiguration.fromEnvironment(env(tokenFile("""{"bucket":"fusion"}"""))) }
    }

    @Test
    fun `retries uncertain failures, refreshes the token after a 401 and fails at once on a denial`() {
        // The stub accepts only this access token; the token rotation below relies on that.
        stub.acceptedToken = "t1"
        GcsFusionUploader(FusionConfiguration.fromEnvironment(env())!!).use { uploader ->
            // The object is stored but the answer is a 503: the retry's 412 counts as success.
            stub.failNext(503, afterStoring = true)
            // Succeeds although the first answer was a 503, because the object was already stored.
            uploader.uploadJson("{}".toByteArray(), "${prefix}a.json").get()
            assertEquals(setOf("fusion/${prefix}a.json"), stub.objects.keys)
            // A 429 between the uncertain 503 and the 412 does not undo it.
            stub.failNext(503, afterStoring = true)
            // Queued failures are answered in order: the storing 503, then a 429, then the retry's
            // 412, which still counts as success.
            stub.failNext(429)
            uploader.uploadJson("{}".toByteArray(), "${prefix}d.json").get()
            // A 403 is not retried; the message names bucket, object and status, and b.json is not
            // stored.
            stub.failNext(403)
            assertEquals("Fusion upload denied for fusion/${prefix}b.json (HTTP 403)", failure { uploader.uploadJson("{}".toByteArray(), "${prefix}b.json").get() }.message)
            // The Platform rotates the token: the 401 makes the uploader read the file again.
            tokenFile(token("t2"))
            stub.acceptedToken = "t2"
            // The cached t1 now gets refused, so the uploader rereads the file and succeeds with
            // t2.
            uploader.uploadJson("{}".toByteArray(), "${prefix}b.json").get()
            tokenFile("""{"enabled":false,"reason":"paused"}""")
            stub.acceptedToken = "t3"
            // The refresh reads a disabled token, so the upload fails with FusionTokenException
            // and c.json is never stored.
            assertEquals(FusionTokenException::class.java, failure { uploader.uploadJson("{}".toByteArray(), "${prefix}c.json").get() }.javaClass)
        }
        // b.json is present only from its second attempt.
        assertEquals(setOf("fusion/${prefix}a.json", "fusion/${prefix}b.json", "fusion/${prefix}d.json"), stub.objects.keys)
    }
}
