package io.calrovo.cdk.h2

import io.calrovo.cdk.CalrovoConnectorRunnable
import io.calrovo.cdk.CalrovoConnectorRunner
import io.calrovo.cdk.ConnectorUncleanExitException
import io.calrovo.cdk.consumers.BufferingOutputConsumer
import io.calrovo.cdk.jdbc.H2TestFixture
import io.calrovo.cdk.output.BufferingCatalogValidationFailureHandler
import io.calrovo.cdk.output.CatalogValidationFailure
import io.micronaut.context.ApplicationContext
import io.micronaut.context.env.Environment
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID

/** What a job of the H2 source left in the test environment. */
class H2SourceTestRun(val output: BufferingOutputConsumer, val catalogValidationFailures: List<CatalogValidationFailure>)

fun newDatabaseName(): String = "h2_test_${UUID.randomUUID().toString().replace("-", "")}"

/** A configuration file for the in-memory [database], or for the H2 database at [path]. */
fun h2Config(dir: Path, database: String? = null, path: String? = null): String =
    Files.writeString(Files.createTempFile(dir, "config", ".json"), """{"database": "${path ?: "mem:$database"}"}""").toString()

fun testResource(name: String): String = Path.of(H2SourceTestRun::class.java.getResource("/h2/$name")!!.toURI()).toString()

/**
 * Runs the H2 source's [args] as its start does, but in the test environment: the context's
 * [H2TestFixture] (on [database]) is first given [setup], and the output stays in its beans.
 */
fun runH2Source(
    database: String,
    vararg args: String,
    properties: Map<String, Any> = mapOf(),
    setup: H2TestFixture.() -> Unit = {},
): H2SourceTestRun =
    ApplicationContext.builder()
        .deduceEnvironment(false)
        .environments(Environment.TEST, H2Source.ENVIRONMENT)
        .properties(CalrovoConnectorRunner.properties(H2Source.NAME, arrayOf(*args)) + properties + ("h2.database.name" to database))
        .start()
        .use { context ->
            context.getBean(H2TestFixture::class.java).setup()
            try {
                context.getBean(CalrovoConnectorRunnable::class.java).run()
            } catch (_: ConnectorUncleanExitException) {
                // The failure is in the output, as a TRACE message.
            }
            H2SourceTestRun(
                context.getBean(BufferingOutputConsumer::class.java),
                context.getBean(BufferingCatalogValidationFailureHandler::class.java).get(),
            )
        }
