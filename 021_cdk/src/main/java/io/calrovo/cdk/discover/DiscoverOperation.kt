/*
 * Lists every stream the metadata querier knows and emits them as a single catalog. The querier
 * session stays open only while streams, fields and primary keys are collected, and each
 * DiscoveredStream is then mapped to a catalog entry by the stream factory.
 */
package io.calrovo.cdk.discover

import io.calrovo.cdk.Operation
import io.calrovo.cdk.command.SourceConfiguration
import io.calrovo.cdk.output.OutputConsumer
import io.calrovo.protocol.models.v0.CalrovoCatalog
import io.micronaut.context.annotation.Requires
import jakarta.inject.Singleton

/** Prints the CATALOG message: every stream of every namespace that the [MetadataQuerier] finds. */
@Singleton
@Requires(property = Operation.OPERATION_PROPERTY, value = "discover")
class DiscoverOperation(
    private val configuration: SourceConfiguration,
    private val metadataQuerierFactory: MetadataQuerier.Factory<SourceConfiguration>,
    private val calrovoStreamFactory: CalrovoStreamFactory,
    private val outputConsumer: OutputConsumer,
) : Operation {
    override fun execute() {
        // When a source reports no namespaces, streams are requested once with a null namespace,
        // so sources without namespaces are still listed.
        val discovered: List<DiscoveredStream> =
            metadataQuerierFactory.session(configuration).use { querier ->
                querier.streamNamespaces().ifEmpty { listOf(null) }
                    .flatMap { querier.streamNames(it) }
                    .map { DiscoveredStream(it, querier.fields(it), querier.primaryKey(it)) }
            }
        // Entries keep the querier's order: namespace by namespace, then by stream name.
        outputConsumer.accept(CalrovoCatalog(discovered.map { calrovoStreamFactory.create(configuration, it) }))
    }
}
