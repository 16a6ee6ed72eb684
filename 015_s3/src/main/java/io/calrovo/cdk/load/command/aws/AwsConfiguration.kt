package io.calrovo.cdk.load.command.aws

/** An AWS access key; unset when the destination signs in another way. */
data class AWSAccessKeyConfiguration(val accessKeyId: String? = null, val secretAccessKey: String? = null)

interface AWSAccessKeyConfigurationProvider {
    val awsAccessKeyConfiguration: AWSAccessKeyConfiguration
}

/** The ARN of a role to take on through AWS STS; unset when the destination signs in another way. */
data class AWSArnRoleConfiguration(val roleArn: String? = null)

interface AWSArnRoleConfigurationProvider {
    val awsArnRoleConfiguration: AWSArnRoleConfiguration
}

/** The kit's own key for asking AWS STS for a role's credentials, with the [externalId] that the role's trust policy asks for. */
data class AwsAssumeRoleCredentials(val accessKey: String, val secretKey: String, val externalId: String?)
