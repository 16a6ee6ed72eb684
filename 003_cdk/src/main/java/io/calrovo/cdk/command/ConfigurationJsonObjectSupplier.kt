package io.calrovo.cdk.command

import java.util.function.Supplier

/** The former name of [ConfigurationSpecification]. */
abstract class ConfigurationJsonObjectBase : ConfigurationSpecification()

/** The former name of [ConfigurationSpecificationSupplier], which does the work. */
class ConfigurationJsonObjectSupplier<T : ConfigurationJsonObjectBase>(
    micronautPropertiesFallback: T,
    jsonPropertyValue: String? = null,
) : Supplier<T> by ConfigurationSpecificationSupplier(micronautPropertiesFallback, jsonPropertyValue)
