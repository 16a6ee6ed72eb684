package io.calrovo.cdk.load.command

import io.calrovo.cdk.command.ConfigurationSpecification
import io.calrovo.cdk.command.ConfigurationSpecificationSupplier
import java.nio.file.Path

/** A destination connector's configuration, once its [ConfigurationSpecification] has been read. */
abstract class DestinationConfiguration {
    /** Where the destination may put temporary files. */
    open val tmpFileDirectory: Path = Path.of(System.getProperty("java.io.tmpdir"), "calrovo-destination")

    /** Task engine: the bytes of a stream's records that are spooled to a file before they are processed. */
    open val recordBatchSizeBytes: Long = 200L * 1024 * 1024

    /** Task engine: the share of the heap that the records read and not yet spooled may take. */
    open val maxMessageQueueMemoryUsageRatio: Double = 0.2

    class MicronautFactory {
        fun <I : ConfigurationSpecification> destinationConfig(
            specificationSupplier: ConfigurationSpecificationSupplier<I>,
            factory: DestinationConfigurationFactory<I, out DestinationConfiguration>,
        ): DestinationConfiguration = factory.make(specificationSupplier.get())
    }
}

/** Turns the configuration that the user gave into the one that the destination works with. */
interface DestinationConfigurationFactory<I : ConfigurationSpecification, O : DestinationConfiguration> {
    fun make(spec: I): O
}
