package io.calrovo.cdk.load.command.dlq

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyDescription

/** The object storages that the dead-letter queue can keep its records in. */
enum class ObjectStorageType { None }

/** Where the dead-letter queue keeps its records: a [type] of None keeps none. */
data class ObjectStorageConfig(
    @param:JsonProperty("storage_type")
    @field:JsonProperty("storage_type", required = true)
    @field:JsonPropertyDescription("The dead-letter queue's object storage; None keeps no dead letters.")
    val type: ObjectStorageType,
)

/** A destination configuration that sets the dead-letter queue's object storage. */
interface ObjectStorageConfigProvider {
    val objectStorageConfig: ObjectStorageConfig
}
