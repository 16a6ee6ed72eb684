package io.calrovo.cdk.command

/** A source connector's configuration, once its [ConfigurationSpecification] has been read. */
interface SourceConfiguration {
    /** How many partitions may be read at once. */
    val maxConcurrency: Int

    class MicronautFactory {
        fun <I : ConfigurationSpecification> sourceConfig(
            pojoSupplier: ConfigurationSpecificationSupplier<I>,
            factory: SourceConfigurationFactory<I, out SourceConfiguration>,
        ): SourceConfiguration = factory.make(pojoSupplier.get())
    }
}

/** Turns the configuration that the user gave into the one that the source works with. */
interface SourceConfigurationFactory<I : ConfigurationSpecification, O : SourceConfiguration> {
    fun make(pojo: I): O
}
