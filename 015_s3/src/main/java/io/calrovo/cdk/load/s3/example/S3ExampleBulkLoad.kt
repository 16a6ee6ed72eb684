package io.calrovo.cdk.load.s3.example

import io.calrovo.cdk.load.command.DestinationCatalog
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.file.s3.S3Client
import io.calrovo.cdk.load.file.s3.S3Object
import io.calrovo.cdk.load.h2.H2InsertDestinationConfiguration
import io.calrovo.cdk.load.h2.H2Row
import io.calrovo.cdk.load.h2.createTable
import io.calrovo.cdk.load.h2.insertRows
import io.calrovo.cdk.load.message.StreamKey
import io.calrovo.cdk.load.write.db.BulkLoader
import io.calrovo.cdk.load.write.db.BulkLoaderFactory
import io.calrovo.cdk.util.Jsons
import io.micronaut.context.annotation.Requires
import io.micronaut.context.annotation.Value
import jakarta.inject.Singleton

/**
 * The example's bulk load, on when [DATABASE_PROPERTY] names an H2 database (one that exists):
 * each object that the object loader completed is read back and its rows inserted into the
 * stream's table there, laid out as the H2 insert example's.
 */
@Singleton
@Requires(env = [S3ExampleDestination.ENVIRONMENT])
@Requires(property = S3ExampleBulkLoaderFactory.DATABASE_PROPERTY)
class S3ExampleBulkLoaderFactory(
    @Value("\${${DATABASE_PROPERTY}}") database: String,
    private val client: S3Client,
    private val catalog: DestinationCatalog,
) : BulkLoaderFactory<StreamKey, S3Object> {
    private val config = H2InsertDestinationConfiguration("jdbc:h2:$database;IFEXISTS=TRUE", "sa", "")

    override fun create(key: StreamKey, partition: Int): BulkLoader<S3Object> {
        val stream: DestinationStream = catalog.getStream(key.stream)
        // One stream's tables at a time: H2 refuses a second CREATE SCHEMA of a schema made at the same moment.
        synchronized(this) { config.connect().use { createTable(it, stream) } }
        return object : BulkLoader<S3Object> {
            override suspend fun load(remoteObject: S3Object) {
                val rows: List<H2Row> = client.get(remoteObject.key) { input ->
                    input.bufferedReader().lineSequence().filter { it.isNotBlank() }.map(Jsons::readTree)
                        .map { H2Row(it["_raw_id"].asText(), it["_emitted_at"].asLong(), it["data"]) }.toList()
                } ?: throw IllegalStateException("object ${remoteObject.key} is gone")
                config.connect().use { insertRows(it, stream, rows) }
            }

            override fun close() {}
        }
    }

    companion object {
        const val DATABASE_PROPERTY = "calrovo.destination.s3-example.bulk-load-database"
    }
}
