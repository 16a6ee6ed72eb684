package io.calrovo.cdk.load.command

import io.calrovo.cdk.load.schema.TableSchema
import io.calrovo.cdk.util.Jsons
import io.calrovo.protocol.models.v0.DestinationSyncMode

/** A catalog of one stream, `test_stream` with an `id` and a `name`, for tests that bring none. */
class MockDestinationCatalogFactory {
    fun make(): DestinationCatalog {
        val schema = Jsons.readTree("""{"type":"object","properties":{"id":{"type":"integer"},"name":{"type":"string"}}}""")
        val descriptor = DestinationStream.Descriptor("test", "test_stream")
        return DestinationCatalog(
            listOf(
                DestinationStream(descriptor, DestinationSyncMode.APPEND, schema, TableSchema("test_stream", mapOf("id" to "id", "name" to "name"))),
            ),
        )
    }
}
