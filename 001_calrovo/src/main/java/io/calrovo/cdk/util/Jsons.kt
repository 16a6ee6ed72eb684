/*
 * Configures the shared Jackson mapper with Kotlin and java.time support. Nulls are left out of
 * output, and unknown input properties are ignored.
 */
package io.calrovo.cdk.util

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

/** The one Jackson mapper of the kit: protocol messages, configurations, catalogs and states. */
object Jsons : ObjectMapper() {
    /**
     * Makes deserialising this object return the singleton instead of a second mapper.
     */
    private fun readResolve(): Any = Jsons

    init {
        registerKotlinModule()
        registerModule(JavaTimeModule())
        setSerializationInclusion(JsonInclude.Include.NON_NULL)
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
}
