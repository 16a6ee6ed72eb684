package io.calrovo.cdk.spec

import io.calrovo.cdk.Operation
import io.calrovo.cdk.command.ConfigurationSpecification
import io.calrovo.cdk.command.ConfigurationSpecificationSupplier
import io.calrovo.cdk.output.OutputConsumer
import io.calrovo.protocol.models.v0.ConnectorSpecification
import io.micronaut.context.annotation.Requires
import jakarta.inject.Singleton

/** Adds what a kind of connector has to say to the spec of its configuration. */
interface SpecificationExtender : (ConnectorSpecification) -> ConnectorSpecification

@Singleton
class IdentitySpecificationExtender : SpecificationExtender {
    override fun invoke(spec: ConnectorSpecification): ConnectorSpecification = spec
}

/** Prints the SPEC message: the JSON schema of the connector's [ConfigurationSpecification]. */
@Singleton
@Requires(property = Operation.OPERATION_PROPERTY, value = "spec")
class SpecOperation(
    private val configuration: ConfigurationSpecification,
    private val extender: SpecificationExtender,
    private val outputConsumer: OutputConsumer,
) : Operation {
    override fun execute() {
        val spec =
            ConnectorSpecification(
                connectionSpecification = ConfigurationSpecificationSupplier.jsonSchema(configuration.javaClass),
            )
        outputConsumer.accept(extender(spec))
    }
}
