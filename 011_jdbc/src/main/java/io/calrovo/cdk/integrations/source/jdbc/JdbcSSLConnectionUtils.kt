/*
 * Declares a file-private logger, named after its enclosing file, for this file's code.
 */
package io.calrovo.cdk.integrations.source.jdbc

import io.github.oshai.kotlinlogging.KotlinLogging

private val LOGGER = KotlinLogging.logger {}
