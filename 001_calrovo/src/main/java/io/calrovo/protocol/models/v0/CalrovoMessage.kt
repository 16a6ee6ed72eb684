/*
 * The protocol's messages: what a connector writes on standard output (one JSON object a line),
 * and the catalog, state and configuration documents it reads. Every message has a type and the
 * one field that the type names; fields left null are not written.
 */
package io.calrovo.protocol.models.v0

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.fasterxml.jackson.databind.JsonNode

/**
 * Every field is nullable with a default, so Jackson can build a message with no arguments and set
 * fields one by one. JsonPropertyOrder writes type first, then whichever payload is set. Callers
 * such as OutputConsumer keep the pairing of type and field; this class does not enforce it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("type", "log", "spec", "connectionStatus", "catalog", "record", "state", "trace")
data class CalrovoMessage(
    var type: Type? = null,
    var log: CalrovoLogMessage? = null,
    var spec: ConnectorSpecification? = null,
    var connectionStatus: CalrovoConnectionStatus? = null,
    var catalog: CalrovoCatalog? = null,
    var record: CalrovoRecordMessage? = null,
    var state: CalrovoStateMessage? = null,
    var trace: CalrovoTraceMessage? = null,
) {
    enum class Type { RECORD, STATE, LOG, SPEC, CONNECTION_STATUS, CATALOG, TRACE }
}

@JsonInclude(JsonInclude.Include.NON_NULL)
data class CalrovoLogMessage(var level: Level? = null, var message: String? = null) {
    enum class Level { FATAL, ERROR, WARN, INFO, DEBUG, TRACE }
}

/**
 * connectionSpecification holds the JSON schema that SpecOperation generates from the
 * configuration class.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ConnectorSpecification(
    var documentationUrl: String? = null,
    var connectionSpecification: JsonNode? = null,
    var supportsIncremental: Boolean? = null,
    var supportedDestinationSyncModes: List<DestinationSyncMode>? = null,
)

@JsonInclude(JsonInclude.Include.NON_NULL)
data class CalrovoConnectionStatus(var status: Status? = null, var message: String? = null) {
    enum class Status { SUCCEEDED, FAILED }
}

/**
 * streams defaults to an empty list, not null. A catalog without a streams key reads as empty and
 * is written back as an empty array, since NON_NULL keeps empty lists.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("streams")
data class CalrovoCatalog(var streams: List<CalrovoStream> = listOf())

@JsonInclude(JsonInclude.Include.NON_NULL)
data class CalrovoStream(
    var name: String? = null,
    var namespace: String? = null,
    var jsonSchema: JsonNode? = null,
    var supportedSyncModes: List<SyncMode>? = null,
    var sourceDefinedCursor: Boolean? = null,
    var defaultCursorField: List<String>? = null,
    var sourceDefinedPrimaryKey: List<List<String>>? = null,
)

/**
 * ConfiguredCatalogFactory checks stream, its name and syncMode after reading; the other fields
 * stay optional.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("streams")
data class ConfiguredCalrovoCatalog(var streams: List<ConfiguredCalrovoStream> = listOf())

@JsonInclude(JsonInclude.Include.NON_NULL)
data class ConfiguredCalrovoStream(
    var stream: CalrovoStream? = null,
    var syncMode: SyncMode? = null,
    var destinationSyncMode: DestinationSyncMode? = null,
    var cursorField: List<String>? = null,
    var primaryKey: List<List<String>>? = null,
    var generationId: Long? = null,
    var minimumGenerationId: Long? = null,
    var syncId: Long? = null,
)

enum class SyncMode { FULL_REFRESH, INCREMENTAL }

enum class DestinationSyncMode { APPEND, OVERWRITE, APPEND_DEDUP }

/**
 * A data class with value equality, so InputStateFactory can key maps by it. Two descriptors with
 * the same name and namespace are the same key, and a null namespace differs from any set one.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class StreamDescriptor(var name: String? = null, var namespace: String? = null)

/**
 * data is the row as a JSON tree. namespace and stream together name the stream, as a
 * StreamDescriptor does for state.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CalrovoRecordMessage(
    var namespace: String? = null,
    var stream: String? = null,
    var data: JsonNode? = null,
    var emittedAt: Long? = null,
    var meta: CalrovoRecordMessageMeta? = null,
)

@JsonInclude(JsonInclude.Include.NON_NULL)
data class CalrovoRecordMessageMeta(var changes: List<CalrovoRecordMessageMetaChange> = listOf())

@JsonInclude(JsonInclude.Include.NON_NULL)
data class CalrovoRecordMessageMetaChange(
    var field: String? = null,
    var change: Change? = null,
    var reason: String? = null,
) {
    enum class Change { NULLED, TRUNCATED }
}

/**
 * type says whether stream or global is set. InputStateFactory reads STREAM messages through
 * stream and GLOBAL ones through global, and ignores both stats fields.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CalrovoStateMessage(
    var type: CalrovoStateType? = null,
    var stream: CalrovoStreamState? = null,
    var global: CalrovoGlobalState? = null,
    var sourceStats: CalrovoStateStats? = null,
    var destinationStats: CalrovoStateStats? = null,
)

enum class CalrovoStateType { STREAM, GLOBAL }

@JsonInclude(JsonInclude.Include.NON_NULL)
data class CalrovoStreamState(
    var streamDescriptor: StreamDescriptor? = null,
    var streamState: JsonNode? = null,
)

/**
 * sharedState becomes GlobalInputState.global. streamStates defaults to an empty list, so a global
 * state without streams gives an empty map.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CalrovoGlobalState(
    var sharedState: JsonNode? = null,
    var streamStates: List<CalrovoStreamState> = listOf(),
)

@JsonInclude(JsonInclude.Include.NON_NULL)
data class CalrovoStateStats(var recordCount: Double? = null, var additionalStats: Map<String, Double>? = null)

/**
 * type says whether error or streamStatus is set. ExceptionHandler fills only ERROR messages, with
 * emittedAt in epoch milliseconds as a Double.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CalrovoTraceMessage(
    var type: Type? = null,
    var emittedAt: Double? = null,
    var error: CalrovoErrorTraceMessage? = null,
    var streamStatus: CalrovoStreamStatusTraceMessage? = null,
) {
    enum class Type { ERROR, STREAM_STATUS }
}

@JsonInclude(JsonInclude.Include.NON_NULL)
data class CalrovoErrorTraceMessage(
    var message: String? = null,
    var internalMessage: String? = null,
    var stackTrace: String? = null,
    var failureType: FailureType? = null,
) {
    /**
     * DefaultExceptionClassifier and RegexExceptionClassifier map failures onto these three kinds
     * through ConnectorError.
     */
    enum class FailureType { SYSTEM_ERROR, CONFIG_ERROR, TRANSIENT_ERROR }
}

@JsonInclude(JsonInclude.Include.NON_NULL)
data class CalrovoStreamStatusTraceMessage(
    var streamDescriptor: StreamDescriptor? = null,
    var status: Status? = null,
) {
    enum class Status { STARTED, RUNNING, COMPLETE, INCOMPLETE }
}
