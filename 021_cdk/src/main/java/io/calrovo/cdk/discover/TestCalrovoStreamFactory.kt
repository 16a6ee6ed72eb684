package io.calrovo.cdk.discover

import io.calrovo.cdk.command.SourceConfiguration
import io.calrovo.protocol.models.v0.CalrovoStream
import io.calrovo.protocol.models.v0.SyncMode
import com.fasterxml.jackson.databind.node.ObjectNode

/**
 * The test environment's stream factory: the kit's streams, each with the [TestMetaFieldDecorator]'s
 * meta fields in its schema and its global cursor as the source-defined cursor.
 */
class TestCalrovoStreamFactory(private val metaFieldDecorator: TestMetaFieldDecorator) : CalrovoStreamFactory {
    private val default = DefaultCalrovoStreamFactory()

    override fun create(config: SourceConfiguration, discoveredStream: DiscoveredStream): CalrovoStream {
        val stream: CalrovoStream = default.create(config, discoveredStream)
        val properties = stream.jsonSchema!!["properties"] as ObjectNode
        metaFieldDecorator.globalMetaFields.forEach { properties.set<Nothing>(it.id, it.type.jsonSchema) }
        val cursor: Field = metaFieldDecorator.globalCursor
        return stream.copy(
            supportedSyncModes = listOf(SyncMode.FULL_REFRESH, SyncMode.INCREMENTAL),
            sourceDefinedCursor = true,
            defaultCursorField = listOf(cursor.id),
        )
    }
}

/** The meta fields of the test environment: a global cursor and the times of a row's last change. */
class TestMetaFieldDecorator : MetaFieldDecorator {
    override val globalCursor: Field = Field("_calrovo_cursor", FieldType.INTEGER)

    override val globalMetaFields: Set<Field> =
        setOf(
            globalCursor,
            Field("_calrovo_updated_at", FieldType.TIMESTAMP_WITH_TIMEZONE),
            Field("_calrovo_deleted_at", FieldType.TIMESTAMP_WITH_TIMEZONE),
        )
}
