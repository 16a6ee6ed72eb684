package io.calrovo.cdk.s3

import java.io.File
import java.net.ServerSocket
import java.net.URI
import java.nio.file.Files
import java.nio.file.Path
import org.junit.jupiter.api.Assumptions.assumeTrue
import software.amazon.awssdk.auth.credentials.AwsBasicCredentials
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider
import software.amazon.awssdk.regions.Region
import software.amazon.awssdk.services.s3.S3Client

/**
 * S3Mock on loopback, as its own process, for the S3 tests: its store in a temporary folder, with
 * the [buckets] made at its start. The jar is the one the build copies to [JAR] (see pom.xml);
 * the tests that need it are skipped where it is missing.
 */
class LocalS3Mock(vararg buckets: String) : AutoCloseable {
    private val dir: Path = Files.createTempDirectory("s3mock")
    val port: Int = ServerSocket(0).use { it.localPort }
    val endpoint = "http://127.0.0.1:$port"
    private val process: Process

    init {
        assumeTrue(File(JAR).isFile, "needs $JAR")
        val javaCommand: String = Path.of(System.getProperty("java.home"), "bin", "java").toString()
        process = ProcessBuilder(
            javaCommand, "-jar", JAR, "--server.address=127.0.0.1", "--server.port=$port", "--server.ssl.enabled=false",
            // S3Mock always adds a plain HTTP connector on all interfaces: here on a free port, unused.
            "--com.adobe.testing.s3mock.httpPort=0",
            "--com.adobe.testing.s3mock.store.root=$dir/store",
            "--com.adobe.testing.s3mock.store.initialBuckets=${buckets.joinToString(",")}",
        ).redirectErrorStream(true).redirectOutput(dir.resolve("s3mock.log").toFile()).start()
        for (attempt in 1..600) {
            if (runCatching { java.net.Socket("127.0.0.1", port).close() }.isSuccess) break
            Thread.sleep(100)
        }
    }

    /** A client of the server, for checking what the connector wrote. */
    fun client(): S3Client =
        S3Client.builder().endpointOverride(URI(endpoint)).forcePathStyle(true).region(Region.US_EAST_1)
            .credentialsProvider(StaticCredentialsProvider.create(AwsBasicCredentials.create("test-key", "test-secret"))).build()

    override fun close() {
        process.destroy()
        process.waitFor()
        dir.toFile().deleteRecursively()
    }

    companion object {
        const val JAR = "target/s3mock/s3mock-4.11.0-exec.jar"
    }
}
