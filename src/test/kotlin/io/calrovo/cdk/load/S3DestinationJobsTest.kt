/*
 * Runs the example S3 destination's spec, check and write commands through runConnector against
 * one local S3 mock, then reads the bucket back with an S3 client to check the object keys, their
 * contents and the moment each state is printed. The mock lives for the whole class, which needs
 * the PER_CLASS lifecycle, and a random prefix set before each test keeps that test's objects
 * apart in the shared bucket. Helpers build the config, catalog and protocol messages as JSON
 * strings, and ids parses the JSON-lines objects the destination wrote. The bulk-load test also
 * points the destination at an H2 file database whose listener, SlowCreateSchema, counts CREATE
 * SCHEMA statements that overlap.
 */
package io.calrovo.cdk.load

import com.fasterxml.jackson.databind.JsonNode
import io.calrovo.cdk.ConnectorRun
import io.calrovo.cdk.load.factory.object_storage.IsFileTransferCondition
import io.calrovo.cdk.load.s3.example.S3ExampleBulkLoaderFactory
import io.calrovo.cdk.load.s3.example.S3ExampleDestination
import io.calrovo.cdk.runConnector
import io.calrovo.cdk.s3.LocalS3Mock
import io.calrovo.cdk.util.Jsons
import java.nio.file.Files
import java.nio.file.Path
import java.sql.DriverManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import org.h2.api.DatabaseEventListener
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.TestInstance
import software.amazon.awssdk.services.s3.S3Client

/** The example S3 destination's jobs through its start, against one S3Mock; each test writes under its own prefix. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class S3DestinationJobsTest {
    /**
     * One mock serves every test of the class; stop closes it after the last test.
     */
    private val s3 = LocalS3Mock(BUCKET)
    private val client: S3Client = s3.client()
    /**
     * Empty until newPrefix runs before each test, so config, keys and the read paths all see the
     * current test's prefix.
     */
    private var prefix = ""

    @BeforeTest
    fun newPrefix() {
        // The trailing slash lets keys build "<prefix>shop/<stream>/" by plain concatenation.
        prefix = "test-${UUID.randomUUID()}/"
    }

    @AfterAll
    fun stop() = s3.close()

    /**
     * prefix is read at each call, so a config always carries the running test's prefix; the check
     * test passes a bucket the mock never made, and the credentials are the ones the mock's client
     * uses.
     */
    private fun config(bucket: String = BUCKET): String =
        """{"s3_bucket_name": "$bucket", "s3_bucket_region": "us-east-1", "s3_path_prefix": "$prefix",
            "s3_endpoint": "${s3.endpoint}", "access_key_id": "test-key", "secret_access_key": "test-secret"}"""

    /**
     * Each named stream becomes one entry in namespace "shop", appended incrementally, with an
     * integer id and a string file_path; catalog("users", "orders") yields two entries joined by a
     * comma inside the streams array.
     */
    private fun catalog(vararg streams: String): String =
        streams.joinToString(",", """{"streams": [""", "]}") {
            """{"stream": {"name": "$it", "namespace": "shop", "jsonSchema": {"type": "object", "properties": {"id": {"type": "integer"}, "file_path": {"type": "string"}}}},
                "syncMode": "INCREMENTAL", "destinationSyncMode": "APPEND"}"""
        }

    /**
     * Every record carries the same emittedAt, which ids checks on each written line.
     */
    private fun record(stream: String, data: String) = """{"type": "RECORD", "record": {"namespace": "shop", "stream": "$stream", "data": $data, "emittedAt": 1700000000000}}"""

    /**
     * The stream's state body holds its own name, so each stream's state differs from the others'.
     */
    private fun streamState(stream: String) =
        """{"type": "STATE", "state": {"type": "STREAM", "stream": {"streamDescriptor": {"name": "$stream", "namespace": "shop"}, "streamState": {"at": "$stream"}}}}"""

    private val globalState = """{"type": "STATE", "state": {"type": "GLOBAL", "global": {"sharedState": {"at": "end"}}}}"""

    /**
     * The input lines are joined with newlines into stdin, and onLine gets each output line as
     * JSON while the connector runs, so a callback can inspect the bucket at the moment a state is
     * printed.
     */
    private fun write(catalog: String, input: List<String>, onLine: (JsonNode) -> Unit = {}): ConnectorRun =
        runConnector(
            S3ExampleDestination.NAME, "write", mapOf("config" to config(), "catalog" to catalog), "destination", S3ExampleDestination.ENVIRONMENT,
            stdin = input.joinToString("\n").byteInputStream(), onLine = onLine,
        )

    /**
     * The paginator follows every listing page, so a stream with many objects is listed whole.
     */
    private fun keys(stream: String): List<String> =
        client.listObjectsV2Paginator { it.bucket(BUCKET).prefix("${prefix}shop/$stream/") }.contents().map { it.key() }

    private fun read(key: String): String = client.getObjectAsBytes { it.bucket(BUCKET).key(key) }.asUtf8String()

    /** The ids in the stream's JSON-lines objects, each line checked for the format the formatter writes. */
    private fun ids(stream: String): List<Long> =
        keys(stream).filter { it.endsWith(".jsonl") }.flatMap { read(it).lines() }.filter { it.isNotEmpty() }.map { line ->
            val row: JsonNode = Jsons.readTree(line)
            // Each written line must hold exactly these three fields, no more.
            assertEquals(setOf("_raw_id", "_emitted_at", "data"), row.fieldNames().asSequence().toSet())
            assertEquals(1700000000000, row["_emitted_at"].asLong())
            row["data"]["id"].asLong()
        }

    @Test
    fun `spec prints the bucket settings`() {
        // spec needs no config, so the config map is empty.
        val run = runConnector(S3ExampleDestination.NAME, "spec", mapOf(), "destination", S3ExampleDestination.ENVIRONMENT)
        assertEquals(0, run.exitCode)
        assertTrue(run.ofType("SPEC").single()["spec"]["connectionSpecification"]["properties"].has("s3_bucket_name"))
    }

    @Test
    fun `check succeeds on an existing bucket and fails on a missing one`() {
        val env = arrayOf("destination", S3ExampleDestination.ENVIRONMENT)
        val ok = runConnector(S3ExampleDestination.NAME, "check", mapOf("config" to config()), *env)
        assertEquals("SUCCEEDED", ok.ofType("CONNECTION_STATUS").single()["connectionStatus"]["status"].asText())
        // check writes its test object under the prefix and must delete it again.
        assertEquals(listOf(), client.listObjectsV2 { it.bucket(BUCKET).prefix(prefix) }.contents(), "the test object is removed")
        val missing = runConnector(S3ExampleDestination.NAME, "check", mapOf("config" to config("no-such-bucket")), *env)
        assertEquals("FAILED", missing.ofType("CONNECTION_STATUS").single()["connectionStatus"]["status"].asText())
    }

    @Test
    fun `write uploads each stream's records, a large one in parts, and prints each state after its uploads`() {
        // Record 0 of users and users' state come first; then ids 1..60000 follow, every
        // thousandth going to orders, each padded with 80 characters so the users object grows
        // large enough for a multipart upload; the orders state and the global state come last.
        val input = listOf(record("users", """{"id": 0}"""), streamState("users")) +
            (1..60_000).map { record(if (it % 1000 == 0) "orders" else "users", """{"id": $it, "pad": "${"x".repeat(80)}"}""") } +
            listOf(streamState("orders"), globalState)
        // users gets 0 plus the 59,940 ids of 1..60000 that are not multiples of 1000, so 59,941
        // ids in all.
        val users: List<Long> = (0..60_000L).filter { it % 1000 != 0L || it == 0L }
        // orders gets 1000, 2000 … 60000, the 60 ids that users skips.
        val orders: List<Long> = (1..60L).map { it * 1000 }
        // What each state waits for: the records read before it, of its stream or (global) of all.
        val before = mapOf("users" to mapOf("users" to listOf(0L)), "orders" to mapOf("orders" to orders), "global" to mapOf("users" to users, "orders" to orders))
        // Names of the printed states, in print order.
        val seen = mutableListOf<String>()
        // For each printed state, whether the records it waits for were already readable in the
        // bucket.
        val uploadedBefore = mutableListOf<Boolean>()
        val run = write(catalog("users", "orders"), input) { line ->
            if (line["type"].asText() != "STATE") return@write
            // A stream state has a streamDescriptor and the global state has none, so the
            // null-safe chain yields "global" for it.
            val name: String = line["state"]["stream"]?.get("streamDescriptor")?.get("name")?.asText() ?: "global"
            seen += name
            // This lists the bucket while the state line is being handled, so a state printed
            // before its uploads finish gives false here.
            uploadedBefore += before.getValue(name).all { (stream, records) -> ids(stream).containsAll(records) }
        }
        assertEquals(0, run.exitCode)
        assertEquals(listOf("users", "orders", "global"), seen)
        assertEquals(listOf(true, true, true), uploadedBefore)
        // All users ids land in one object in input order, then the orders ids follow.
        assertEquals(users + orders, ids("users") + ids("orders"))
        // All of users' records land in a single JSON-lines object, part 0.
        assertEquals(listOf("${prefix}shop/users/0.jsonl"), keys("users").filter { it.endsWith(".jsonl") })
        val etag: String = client.headObject { it.bucket(BUCKET).key("${prefix}shop/users/0.jsonl") }.eTag()
        // An S3 multipart upload's ETag ends in "-N" for N parts; the regex accepts 2 to 9 parts
        // and an optional closing quote.
        assertTrue(Regex("-[2-9]\"?$").containsMatchIn(etag), "a multipart upload of several parts: $etag")
    }

    @Test
    fun `a second write reads the stored state back and writes new objects beside the first ones`() {
        val input = listOf(record("users", """{"id": 1}"""), globalState)
        // The first write produces part 0 for users.
        write(catalog("users"), input)
        val first: String = read("${prefix}shop/users/0.jsonl")
        assertEquals(0, write(catalog("users"), listOf(record("users", """{"id": 2}"""), globalState)).exitCode)
        // The second write leaves part 0 as it was and adds a new object beside it.
        assertEquals(first, read("${prefix}shop/users/0.jsonl"))
        assertEquals(listOf(1L, 2L), ids("users"))
        // After two writes of one object each, the stream's stored state counts the next part as
        // 2.
        assertEquals(2, Jsons.readTree(read("${prefix}shop/users/_calrovo_state.json"))["next_part_number"].asInt())
    }

    @Test
    fun `file transfer uploads the files that the records name`() {
        val dir: Path = Files.createTempDirectory("files")
        val files: List<Path> = listOf("a.txt", "b.csv").map { Files.writeString(dir.resolve(it), "content of $it\n") }
        // The property turns file transfer on for this write only; finally clears it so the other
        // tests run without it.
        System.setProperty(IsFileTransferCondition.PROPERTY, "true")
        try {
            val run = write(catalog("documents"), files.map { record("documents", """{"file_path": "$it"}""") } + globalState)
            // One global state in, one state out.
            assertEquals(1, run.ofType("STATE").size)
        } finally {
            System.clearProperty(IsFileTransferCondition.PROPERTY)
        }
        // Each file is uploaded under the stream's path by its file name, with the same bytes.
        for (file in files) assertEquals(Files.readString(file), read("${prefix}shop/documents/${file.fileName}"))
    }

    @Test
    fun `bulk load makes two streams' tables in a new schema, inserts each completed object before its state, and fails on an object it cannot load`() {
        // Every connection names the listener, so that the database has it whichever connection opens it.
        val database = "${Files.createTempDirectory("bulk").resolve("db")};DATABASE_EVENT_LISTENER='${SlowCreateSchema::class.java.name}'"
        // Each statement opens and closes its own connection, so nothing holds the database open
        // between calls.
        fun sql(statement: String) = DriverManager.getConnection("jdbc:h2:$database", "sa", "").use { it.createStatement().execute(statement) }
        // Reads the stream table's ids, ascending, from the "shop" schema with quoted identifiers.
        fun rows(table: String): List<Long> =
            DriverManager.getConnection("jdbc:h2:$database", "sa", "").use { connection ->
                connection.createStatement().executeQuery("SELECT \"id\" FROM \"shop\".\"$table\" ORDER BY \"id\"").use {
                    // The sequence ends at the first null, which comes once the result set has no
                    // next row.
                    generateSequence { if (it.next()) it.getLong(1) else null }.toList()
                }
            }
        // Opens the database once, with its listener, before the connector uses it.
        sql("SELECT 1")
        // Hands the database location to the bulk loader through a system property, cleared again
        // in finally.
        System.setProperty(S3ExampleBulkLoaderFactory.DATABASE_PROPERTY, database)
        try {
            val loadedAtState = mutableListOf<List<Long>>()
            // users gets 1, orders gets 10, then the users state, then users 2 and the global
            // state.
            val input = listOf(record("users", """{"id": 1}"""), record("orders", """{"id": 10}"""), streamState("users"), record("users", """{"id": 2}"""), globalState)
            val run = write(catalog("users", "orders"), input) {
                // At each printed state, snapshot the users table as it stands.
                if (it["type"].asText() == "STATE") loadedAtState += rows("users")
            }
            // On failure, the message shows the connector's trace messages.
            assertEquals(0, run.exitCode, run.ofType("TRACE").toString())
            // The users state only needs id 1 loaded; id 2 may already be in by then, so this
            // checks membership rather than equality.
            assertTrue(1L in loadedAtState[0])
            // The global state waits for both users ids.
            assertEquals(listOf(1L, 2L), loadedAtState[1])
            assertEquals(listOf(10L), rows("orders"))
            // With each CREATE SCHEMA held for 300 ms, two streams creating theirs together would
            // push this count to 2.
            assertEquals(1, SlowCreateSchema.mostAtOnce.get(), "the streams' tables are created one stream at a time")
            // A DATE id column cannot take the integer id 1, so loading the dates object fails.
            sql("CREATE TABLE \"shop\".\"dates\" (\"_raw_id\" VARCHAR, \"_emitted_at\" BIGINT, \"id\" DATE)")
            val failed = write(catalog("dates"), listOf(record("dates", """{"id": 1}"""), globalState))
            // The failed load ends the run with exit code 1, one ERROR trace and no state printed.
            assertEquals(1, failed.exitCode)
            assertEquals("ERROR", failed.ofType("TRACE").single()["trace"]["type"].asText())
            assertEquals(listOf(), failed.ofType("STATE"))
        } finally {
            System.clearProperty(S3ExampleBulkLoaderFactory.DATABASE_PROPERTY)
        }
    }

    companion object {
        /**
         * The mock creates this bucket when it starts; "no-such-bucket" is never created.
         */
        const val BUCKET = "demo"
    }
}

/** Counts the CREATE SCHEMA statements that run at once, each held back a moment so that two streams' made together meet. */
class SlowCreateSchema : DatabaseEventListener {
    /**
     * H2 reports each statement's start and end here, with the SQL text as name.
     */
    override fun setProgress(state: Int, name: String?, x: Long, max: Long) {
        // Only CREATE SCHEMA statements are counted; a null name counts as empty and is skipped.
        if (!name.orEmpty().startsWith("CREATE SCHEMA")) return
        if (state == DatabaseEventListener.STATE_STATEMENT_START) {
            // Raises mostAtOnce to the number now running whenever that number is higher.
            mostAtOnce.accumulateAndGet(running.incrementAndGet(), ::maxOf)
            // Holding the statement at its start keeps it open long enough for another stream's
            // CREATE SCHEMA to overlap it, if one runs at the same time.
            Thread.sleep(300)
        } else if (state == DatabaseEventListener.STATE_STATEMENT_END) {
            running.decrementAndGet()
        }
    }

    companion object {
        /**
         * The counters live in the companion because H2 makes the listener instance from its class
         * name, so the test can read them only through static state.
         */
        val running = AtomicInteger()
        val mostAtOnce = AtomicInteger()
    }
}
