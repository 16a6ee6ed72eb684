package io.calrovo.cdk.load.write.dlq

import io.calrovo.cdk.load.command.DestinationConfiguration
import io.calrovo.cdk.load.command.dlq.ObjectStorageConfig
import io.calrovo.cdk.load.command.dlq.ObjectStorageConfigProvider
import io.calrovo.cdk.load.command.dlq.ObjectStorageType
import io.calrovo.cdk.load.pipeline.LoadPipelineStep
import io.micronaut.context.annotation.Factory

/**
 * The dead-letter queue's part of a load pipeline, after the connector's own steps, by the object
 * storage that the configuration sets (None when it sets none).
 */
@Factory
class DlqPipelineFactoryFactory {
    /** With no object storage, no step keeps dead letters. */
    fun dlqPipelineSteps(): List<LoadPipelineStep> = listOf()

    fun objectStorageConfig(destinationConfig: DestinationConfiguration): ObjectStorageConfig =
        (destinationConfig as? ObjectStorageConfigProvider)?.objectStorageConfig ?: ObjectStorageConfig(ObjectStorageType.None)
}
