package io.calrovo.cdk.load.spec

import io.calrovo.cdk.spec.SpecificationExtender
import io.calrovo.protocol.models.v0.ConnectorSpecification
import io.calrovo.protocol.models.v0.DestinationSyncMode

/** What a destination adds to its spec: the sync modes it writes, and whether it is incremental. */
interface DestinationSpecificationExtension {
    val supportedSyncModes: List<DestinationSyncMode>
    val supportsIncremental: Boolean
}

/** Puts the [DestinationSpecificationExtension]'s additions into the SPEC message. */
class DestinationSpecificationExtender(private val spec: DestinationSpecificationExtension) : SpecificationExtender {
    override fun invoke(p1: ConnectorSpecification): ConnectorSpecification =
        p1.copy(
            supportsIncremental = spec.supportsIncremental,
            supportedDestinationSyncModes = spec.supportedSyncModes,
        )
}
