/*
 * Declares a file-private logger, named by KotlinLogging from this file.
 */
package io.calrovo.cdk.jdbc

import io.github.oshai.kotlinlogging.KotlinLogging

private val log = KotlinLogging.logger {}
