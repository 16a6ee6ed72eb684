/*
 * Builds the S3Client of the configured bucket. The region comes from the bucket configuration and
 * is used both for S3 and for any STS client. Credentials come from credentials(), and an optional
 * endpoint replaces AWS's. Each call to make builds a new SDK client.
 */
package io.calrovo.cdk.load.file.s3

import io.calrovo.cdk.load.command.aws.AWSAccessKeyConfigurationProvider
import io.calrovo.cdk.load.command.aws.AWSArnRoleConfigurationProvider
import io.calrovo.cdk.load.command.aws.AwsAssumeRoleCredentials
import io.calrovo.cdk.load.command.s3.S3BucketConfiguration
import io.calrovo.cdk.load.command.s3.S3BucketConfigurationProvider
import io.calrovo.cdk.load.command.s3.S3ClientConfigurationProvider
import io.github.oshai.kotlinlogging.KotlinLogging
import software.amazon.awssdk.auth.credentials.AwsBasicCredentials
import software.amazon.awssdk.auth.credentials.AwsCredentialsProvider
import software.amazon.awssdk.auth.credentials.DefaultCredentialsProvider
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider
import software.amazon.awssdk.regions.Region
import software.amazon.awssdk.services.sts.StsClient
import software.amazon.awssdk.services.sts.auth.StsAssumeRoleCredentialsProvider
import software.amazon.awssdk.services.sts.model.AssumeRoleRequest
import java.net.URI
import software.amazon.awssdk.services.s3.S3Client as AwsS3Client

private val log = KotlinLogging.logger {}

/**
 * Makes the [S3Client] of the bucket. It signs in with the role of [arnRole] when one is set
 * (credentials from AWS STS, asked with [assumeRoleCredentials], or else with the default AWS
 * credentials), otherwise with the access key of [keyConfig], otherwise with the default AWS
 * credentials. [s3ClientConfig] may point it at another endpoint.
 */
class S3ClientFactory(
    private val arnRole: AWSArnRoleConfigurationProvider,
    private val keyConfig: AWSAccessKeyConfigurationProvider,
    private val bucketConfig: S3BucketConfigurationProvider,
    private val assumeRoleCredentials: AwsAssumeRoleCredentials?,
    private val s3ClientConfig: S3ClientConfigurationProvider? = null,
) {
    fun make(): S3Client {
        val bucket: S3BucketConfiguration = bucketConfig.s3BucketConfiguration
        val region: Region = Region.of(bucket.s3BucketRegion)
        val builder = AwsS3Client.builder().region(region).credentialsProvider(credentials(region))
        // URI throws at this point if the endpoint string is malformed, so a bad endpoint fails
        // make itself and not the first request.
        s3ClientConfig?.s3ClientConfiguration?.s3Endpoint?.let {
            log.info { "S3 endpoint: $it" }
            builder.endpointOverride(URI(it)).forcePathStyle(true)
        }
        return S3Client(builder.build(), bucket)
    }

    /**
     * The role wins over the access key: when roleArn is set, any accessKeyId in keyConfig is
     * ignored. The key is used only when no role is set, and the default chain only when neither
     * is set.
     */
    private fun credentials(region: Region): AwsCredentialsProvider {
        val roleArn: String? = arnRole.awsArnRoleConfiguration.roleArn
        val accessKeyId: String? = keyConfig.awsAccessKeyConfiguration.accessKeyId
        return when {
            roleArn != null -> {
                // The caller of STS is the kit's own key when assumeRoleCredentials is given,
                // otherwise the default chain. The access key of keyConfig is never used for this
                // call.
                val stsCredentials: AwsCredentialsProvider =
                    assumeRoleCredentials?.let { StaticCredentialsProvider.create(AwsBasicCredentials.create(it.accessKey, it.secretKey)) }
                        ?: DefaultCredentialsProvider.builder().build()
                val sts: StsClient = StsClient.builder().region(region).credentialsProvider(stsCredentials).build()
                // With no assumeRoleCredentials the external id is passed as null.
                val request: AssumeRoleRequest =
                    AssumeRoleRequest.builder().roleArn(roleArn).roleSessionName(ROLE_SESSION_NAME).externalId(assumeRoleCredentials?.externalId).build()
                // The SDK provider calls AssumeRole with this request, caches the temporary
                // credentials and asks again before they expire, so STS is reached when
                // credentials are first resolved, not here.
                StsAssumeRoleCredentialsProvider.builder().stsClient(sts).refreshRequest(request).build()
            }
            // Only accessKeyId chooses this branch; the secret is passed as it stands.
            accessKeyId != null -> StaticCredentialsProvider.create(AwsBasicCredentials.create(accessKeyId, keyConfig.awsAccessKeyConfiguration.secretAccessKey))
            else -> DefaultCredentialsProvider.builder().build()
        }
    }

    companion object {
        /**
         * Used as the session name of every assumed-role session this factory opens.
         */
        const val ROLE_SESSION_NAME = "calrovo-destination"
    }
}
