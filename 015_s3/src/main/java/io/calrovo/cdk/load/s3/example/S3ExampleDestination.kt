/*
 * Wires up the example S3 destination. main starts the connector runner under ENVIRONMENT, and
 * every bean here requires that environment. The bound S3ExampleSpecification is mapped by
 * S3ExampleConfigurationFactory into S3ExampleConfiguration. S3ExampleBeans then hands that one
 * object out as each provider interface the S3 toolkit asks for, together with the key layout and
 * the object sizes. The checker proves write and delete access before a sync.
 */
package io.calrovo.cdk.load.s3.example

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyDescription
import io.calrovo.cdk.CalrovoConnectorRunner
import io.calrovo.cdk.command.ConfigurationSpecification
import io.calrovo.cdk.load.check.DestinationChecker
import io.calrovo.cdk.load.command.DestinationConfiguration
import io.calrovo.cdk.load.command.DestinationConfigurationFactory
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.command.aws.AWSAccessKeyConfiguration
import io.calrovo.cdk.load.command.aws.AWSAccessKeyConfigurationProvider
import io.calrovo.cdk.load.command.aws.AWSArnRoleConfiguration
import io.calrovo.cdk.load.command.aws.AWSArnRoleConfigurationProvider
import io.calrovo.cdk.load.command.s3.S3BucketConfiguration
import io.calrovo.cdk.load.command.s3.S3BucketConfigurationProvider
import io.calrovo.cdk.load.command.s3.S3ClientConfiguration
import io.calrovo.cdk.load.command.s3.S3ClientConfigurationProvider
import io.calrovo.cdk.load.file.object_storage.PathFactory
import io.calrovo.cdk.load.file.s3.S3Client
import io.calrovo.cdk.load.spec.DestinationSpecificationExtension
import io.calrovo.cdk.load.write.object_storage.ObjectLoader
import io.calrovo.protocol.models.v0.DestinationSyncMode
import io.micronaut.context.annotation.ConfigurationProperties
import io.micronaut.context.annotation.Factory
import io.micronaut.context.annotation.Requires
import jakarta.inject.Singleton
import kotlinx.coroutines.runBlocking
import java.util.UUID
import kotlin.system.exitProcess

/**
 * The example S3 destination: it writes each stream's records as JSON-lines objects under
 * `<s3_path_prefix><namespace>/<stream>/` of a bucket, through the object loader of the task engine.
 */
object S3ExampleDestination {
    const val NAME = "calrovo/destination-s3-example"
    /**
     * This is the name passed to the runner in main and required by each bean below, so no bean
     * here is created outside this environment.
     */
    const val ENVIRONMENT = "s3_example"

    @JvmStatic
    fun main(args: Array<String>) {
        // The runner's return value becomes the process exit code.
        exitProcess(CalrovoConnectorRunner.run(NAME, args, "destination", ENVIRONMENT))
    }
}

@ConfigurationProperties("calrovo.connector.config")
@Requires(env = [S3ExampleDestination.ENVIRONMENT])
class S3ExampleSpecification : ConfigurationSpecification(), DestinationSpecificationExtension {
    /**
     * The empty default stands only until the field is bound.
     */
    @JsonProperty("s3_bucket_name", required = true)
    var s3BucketName: String = ""

    @JsonProperty("s3_bucket_region", required = true)
    var s3BucketRegion: String = ""

    /**
     * The prefix is joined to the key with no separator added: prefix "out" and namespace "ns"
     * give "outns/…".
     */
    @JsonProperty("s3_path_prefix")
    @JsonPropertyDescription("Put before each key; ends with a slash, or is empty.")
    var s3PathPrefix: String = ""

    /**
     * When this is left null, the client talks to AWS.
     */
    @JsonProperty("s3_endpoint")
    @JsonPropertyDescription("The endpoint of an S3-compatible server instead of AWS's, such as http://127.0.0.1:9090.")
    var s3Endpoint: String? = null

    /**
     * The access key is used only when role_arn is unset.
     */
    @JsonProperty("access_key_id")
    var accessKeyId: String? = null

    @JsonProperty("secret_access_key")
    var secretAccessKey: String? = null

    @JsonProperty("role_arn")
    @JsonPropertyDescription("A role to take on through AWS STS, instead of the access key.")
    var roleArn: String? = null

    /**
     * APPEND is the only sync mode offered.
     */
    override val supportedSyncModes: List<DestinationSyncMode>
        get() = listOf(DestinationSyncMode.APPEND)

    override val supportsIncremental: Boolean
        get() = true
}

/**
 * The configuration implements the provider interfaces itself, so the same instance serves each of
 * them.
 */
data class S3ExampleConfiguration(
    override val s3BucketConfiguration: S3BucketConfiguration,
    override val s3ClientConfiguration: S3ClientConfiguration,
    override val awsAccessKeyConfiguration: AWSAccessKeyConfiguration,
    override val awsArnRoleConfiguration: AWSArnRoleConfiguration,
    val pathPrefix: String,
) : DestinationConfiguration(),
    S3BucketConfigurationProvider,
    S3ClientConfigurationProvider,
    AWSAccessKeyConfigurationProvider,
    AWSArnRoleConfigurationProvider

@Singleton
@Requires(env = [S3ExampleDestination.ENVIRONMENT])
class S3ExampleConfigurationFactory : DestinationConfigurationFactory<S3ExampleSpecification, S3ExampleConfiguration> {
    /**
     * The fields are copied with no checks, so an empty bucket name or region reaches the client
     * unchanged.
     */
    override fun make(spec: S3ExampleSpecification) =
        S3ExampleConfiguration(
            S3BucketConfiguration(spec.s3BucketName, spec.s3BucketRegion),
            S3ClientConfiguration(spec.s3Endpoint),
            AWSAccessKeyConfiguration(spec.accessKeyId, spec.secretAccessKey),
            AWSArnRoleConfiguration(spec.roleArn),
            spec.s3PathPrefix,
        )
}

/** Objects of 5 MiB parts (S3's least), up to 50 MiB each. */
class S3ExampleObjectLoader : ObjectLoader {
    override val numPartWorkers: Int = 2
    override val numUploadCompleters: Int = 1
    override val maxMemoryRatioReservedForParts: Double = 0.2
    /**
     * With these sizes each object holds at most 50 / 5 = 10 parts.
     */
    override val partSizeBytes: Long = 5L * 1024 * 1024
    override val objectSizeBytes: Long = 50L * 1024 * 1024
}

/** Keys `<prefix><namespace>/<stream>/<number>.<extension>`. */
class S3ExamplePathFactory(private val config: S3ExampleConfiguration) : PathFactory {
    /**
     * A stream with no namespace goes under "default". For example, prefix "out/" and stream
     * "users" give "out/default/users/".
     */
    override fun getFinalDirectory(stream: DestinationStream): String =
        "${config.pathPrefix}${stream.descriptor.namespace ?: "default"}/${stream.descriptor.name}/"

    /**
     * For example, part number 3 with extension "jsonl" gives "out/default/users/3.jsonl".
     */
    override fun getPathToFile(stream: DestinationStream, partNumber: Long, extension: String): String =
        "${getFinalDirectory(stream)}$partNumber.$extension"
}

/** What the S3 toolkit asks of the example: its configuration as the providers, a path factory and an object loader. */
@Factory
@Requires(env = [S3ExampleDestination.ENVIRONMENT])
class S3ExampleBeans(destinationConfig: DestinationConfiguration) {
    /**
     * The cast throws ClassCastException if the configuration bean is of another type, which fails
     * creation of the factory.
     */
    private val config = destinationConfig as S3ExampleConfiguration

    @Singleton
    fun bucket(): S3BucketConfigurationProvider = config

    @Singleton
    fun client(): S3ClientConfigurationProvider = config

    @Singleton
    fun accessKey(): AWSAccessKeyConfigurationProvider = config

    @Singleton
    fun role(): AWSArnRoleConfigurationProvider = config

    @Singleton
    fun pathFactory(): PathFactory = S3ExamplePathFactory(config)

    @Singleton
    fun objectLoader(): ObjectLoader = S3ExampleObjectLoader()
}

/** Writes a test object under the path prefix and removes it. */
@Singleton
@Requires(env = [S3ExampleDestination.ENVIRONMENT])
class S3ExampleChecker(private val config: DestinationConfiguration, private val client: S3Client) : DestinationChecker {
    /**
     * The key is drawn once per checker instance, so repeated checks of the same instance reuse
     * it.
     */
    private val key = "${(config as S3ExampleConfiguration).pathPrefix}_calrovo_check_${UUID.randomUUID()}"

    /**
     * runBlocking lets the blocking check call the suspending client. If put throws, delete is not
     * attempted.
     */
    override fun check() = runBlocking {
        client.put(key, "check".toByteArray())
        client.delete(key)
    }
}
