/*
 * Parses the configured catalog JSON and rejects it unless each stream entry has a stream, a
 * non-blank name and a sync mode; every failure is a ConfigErrorException. Tests reach the same
 * checks by loading the JSON from the classpath.
 */
package io.calrovo.cdk.command

import io.calrovo.cdk.ConfigErrorException
import io.calrovo.cdk.util.Jsons
import io.calrovo.protocol.models.v0.ConfiguredCalrovoCatalog

/** Makes the configured catalog from `calrovo.connector.catalog.json`, or a test resource. */
class ConfiguredCatalogFactory {
    fun make(json: String): ConfiguredCalrovoCatalog {
        val catalog: ConfiguredCalrovoCatalog =
            try {
                Jsons.readValue(json, ConfiguredCalrovoCatalog::class.java)
            } catch (e: Exception) {
                throw ConfigErrorException("configured catalog is not valid: ${e.message}", e)
            }
        // An empty streams list passes every check and is returned as it is.
        for (configured in catalog.streams) {
            val stream = configured.stream ?: throw ConfigErrorException("configured catalog has a stream entry without a stream")
            if (stream.name.isNullOrBlank()) throw ConfigErrorException("configured catalog has a stream without a name")
            if (configured.syncMode == null) throw ConfigErrorException("stream ${stream.name} has no sync mode")
        }
        return catalog
    }

    fun makeFromTestResource(resource: String): ConfiguredCalrovoCatalog = make(readResource(resource))
}

/**
 * Looks the resource up through the thread's context class loader. A missing resource is an
 * IllegalArgumentException, not a config error.
 */
internal fun readResource(resource: String): String =
    Thread.currentThread().contextClassLoader.getResource(resource)?.readText()
        ?: throw IllegalArgumentException("no resource $resource")
