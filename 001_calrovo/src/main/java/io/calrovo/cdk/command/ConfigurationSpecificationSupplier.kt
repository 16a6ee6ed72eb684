/*
 * Supplies one configuration object. If a JSON string is given, it is parsed, validated against a
 * draft-7 schema generated from the configuration class, and bound to that class. If no string is
 * given, the bean passed in is returned unchanged. The schema and the value are both computed
 * lazily on first use and then reused, and reading the value forces the schema. Every JSON failure
 * (syntax, schema or binding) is raised as ConfigErrorException, which DefaultExceptionClassifier
 * reports as a config error.
 */
package io.calrovo.cdk.command

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.github.victools.jsonschema.generator.Option
import com.github.victools.jsonschema.generator.OptionPreset
import com.github.victools.jsonschema.generator.SchemaGenerator
import com.github.victools.jsonschema.generator.SchemaGeneratorConfigBuilder
import com.github.victools.jsonschema.generator.SchemaVersion
import com.github.victools.jsonschema.module.jackson.JacksonModule
import com.github.victools.jsonschema.module.jackson.JacksonOption
import com.networknt.schema.JsonSchemaFactory
import com.networknt.schema.SpecVersion
import io.calrovo.cdk.ConfigErrorException
import io.calrovo.cdk.util.Jsons
import java.util.function.Supplier

/**
 * Supplies the connector's configuration: parsed from [jsonPropertyValue]
 * (`calrovo.connector.config.json`) and validated against the class's JSON schema, or else the
 * [micronautPropertiesFallback] bean that Micronaut filled from properties.
 */
class ConfigurationSpecificationSupplier<T : ConfigurationSpecification>(
    private val micronautPropertiesFallback: T,
    private val jsonPropertyValue: String? = null,
) : Supplier<T> {
    /**
     * Takes the runtime class of the fallback bean, so a subclass instance yields that subclass's
     * schema. The cast is unchecked because ::class.java gives Class<out T>.
     */
    @Suppress("UNCHECKED_CAST")
    val javaClass: Class<T> = micronautPropertiesFallback::class.java as Class<T>

    val jsonSchema: ObjectNode by lazy { jsonSchema(javaClass) }

    private val value: T by lazy {
        // A null JSON string selects the fallback bean; any other string is parsed.
        jsonPropertyValue?.let { parseAndValidate(javaClass, jsonSchema, it) } ?: micronautPropertiesFallback
    }

    override fun get(): T = value

    companion object {
        /**
         * Shared by all suppliers. Jackson's required flags on JsonProperty become schema required
         * lists, and additionalProperties is false by default. Unknown keys therefore fail
         * validation here, even though Jsons ignores them when binding.
         */
        private val generator =
            SchemaGenerator(
                SchemaGeneratorConfigBuilder(SchemaVersion.DRAFT_7, OptionPreset.PLAIN_JSON)
                    .with(JacksonModule(JacksonOption.RESPECT_JSONPROPERTY_REQUIRED))
                    .with(Option.FORBIDDEN_ADDITIONAL_PROPERTIES_BY_DEFAULT)
                    .without(Option.SCHEMA_VERSION_INDICATOR)
                    .build(),
            )

        /** The JSON schema of a configuration class, as spec prints it. */
        fun jsonSchema(klass: Class<*>): ObjectNode = generator.generateSchema(klass)

        /**
         * Runs three steps in order: parse to a tree, validate the tree, then bind it. Validating
         * before binding reports every schema error at once, joined by commas, instead of only the
         * first binding failure.
         */
        fun <T> parseAndValidate(klass: Class<T>, schema: JsonNode, json: String): T {
            val tree: JsonNode =
                try {
                    Jsons.readTree(json)
                } catch (e: Exception) {
                    throw ConfigErrorException("configuration is not valid JSON: ${e.message}", e)
                }
            val errors =
                JsonSchemaFactory.getInstance(SpecVersion.VersionFlag.V7).getSchema(schema).validate(tree)
            if (errors.isNotEmpty()) {
                throw ConfigErrorException("configuration does not match the schema: ${errors.joinToString { it.message }}")
            }
            return try {
                Jsons.treeToValue(tree, klass)
            } catch (e: Exception) {
                throw ConfigErrorException("configuration cannot be read: ${e.message}", e)
            }
        }
    }
}
