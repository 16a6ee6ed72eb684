/*
 * Sets up a logger that only code in this file can use.
 */
package io.calrovo.cdk.integrations.destination.staging

import io.github.oshai.kotlinlogging.KotlinLogging

/**
 * KotlinLogging names the logger after the class that encloses this empty lambda.
 */
private val LOGGER = KotlinLogging.logger {}
