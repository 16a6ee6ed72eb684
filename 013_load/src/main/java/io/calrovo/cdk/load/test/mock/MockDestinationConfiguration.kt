/*
 * Declares the mock destination's user-facing specification: one setting, the default namespace,
 * plus support for the append and overwrite sync modes. The factory copies that setting into the
 * MockDestinationConfiguration that the writer and checker read. The provider hands the sync's
 * configuration back as that type.
 */
package io.calrovo.cdk.load.test.mock

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyDescription
import io.calrovo.cdk.command.ConfigurationSpecification
import io.calrovo.cdk.load.command.DestinationConfiguration
import io.calrovo.cdk.load.command.DestinationConfigurationFactory
import io.calrovo.cdk.load.spec.DestinationSpecificationExtension
import io.calrovo.protocol.models.v0.DestinationSyncMode

/** The configuration of the mock destination, which keeps the records it is sent in memory. */
class MockDestinationSpecification : ConfigurationSpecification(), DestinationSpecificationExtension {
    /**
     * When the JSON has no default_namespace key, the field keeps its initial value "mock".
     */
    @JsonProperty("default_namespace")
    @JsonPropertyDescription("The namespace under which the records of streams without one are kept.")
    var defaultNamespace: String = "mock"

    override val supportedSyncModes: List<DestinationSyncMode>
        get() = listOf(DestinationSyncMode.APPEND, DestinationSyncMode.OVERWRITE)

    override val supportsIncremental: Boolean
        get() = true
}

data class MockDestinationConfiguration(val defaultNamespace: String) : DestinationConfiguration()

class MockDestinationConfigurationFactory :
    DestinationConfigurationFactory<MockDestinationSpecification, MockDestinationConfiguration> {
    override fun make(spec: MockDestinationSpecification) = MockDestinationConfiguration(spec.defaultNamespace)
}

/** Hands on the sync's configuration as the mock destination's own. */
class MockDestinationConfigurationProvider {
    /**
     * The cast throws ClassCastException when the sync's configuration is of any other type.
     */
    fun get(config: DestinationConfiguration): MockDestinationConfiguration = config as MockDestinationConfiguration
}
