package io.calrovo.cdk.load.command.s3

data class S3BucketConfiguration(val s3BucketName: String, val s3BucketRegion: String)

interface S3BucketConfigurationProvider {
    val s3BucketConfiguration: S3BucketConfiguration
}

/** How the S3 client reaches the store: [s3Endpoint] replaces AWS's (for an S3-compatible server), with path-style bucket addresses. */
data class S3ClientConfiguration(val s3Endpoint: String? = null)

interface S3ClientConfigurationProvider {
    val s3ClientConfiguration: S3ClientConfiguration
}
