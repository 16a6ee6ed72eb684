package io.calrovo.cdk.output

import io.calrovo.protocol.models.v0.CalrovoLogMessage
import io.calrovo.protocol.models.v0.CalrovoMessage
import io.calrovo.protocol.models.v0.StreamDescriptor
import io.github.oshai.kotlinlogging.KotlinLogging
import io.micronaut.context.annotation.DefaultImplementation
import jakarta.inject.Singleton
import java.util.function.Consumer

private val log = KotlinLogging.logger {}

/** Something in the configured catalog that the source cannot read as it is asked to. */
sealed interface CatalogValidationFailure {
    val streamID: StreamDescriptor
    val message: String
}

data class StreamNotFound(override val streamID: StreamDescriptor) : CatalogValidationFailure {
    override val message: String get() = "stream ${streamID.namespace}.${streamID.name} does not exist; it is not read"
}

data class FieldNotFound(override val streamID: StreamDescriptor, val fieldName: String) : CatalogValidationFailure {
    override val message: String get() = "stream ${streamID.namespace}.${streamID.name} has no field $fieldName; it is left out"
}

data class InvalidCursor(override val streamID: StreamDescriptor, val cursor: String?) : CatalogValidationFailure {
    override val message: String
        get() = "stream ${streamID.namespace}.${streamID.name} cannot be read incrementally with cursor $cursor; it is not read"
}

/** Is told of each [CatalogValidationFailure]; the read goes on without what failed. */
@DefaultImplementation(LoggingCatalogValidationFailureHandler::class)
interface CatalogValidationFailureHandler : Consumer<CatalogValidationFailure>

/** The default handler: it logs the failure. */
@Singleton
class LoggingCatalogValidationFailureHandler : CatalogValidationFailureHandler {
    override fun accept(failure: CatalogValidationFailure) {
        log.warn { failure.message }
    }
}

/** The handler outside the cli environment: keeps the failures, for tests to look at. */
class BufferingCatalogValidationFailureHandler : CatalogValidationFailureHandler {
    private val failures = mutableListOf<CatalogValidationFailure>()

    override fun accept(failure: CatalogValidationFailure) {
        synchronized(this) { failures.add(failure) }
    }

    fun get(): List<CatalogValidationFailure> = synchronized(this) { failures.toList() }
}

/** The handler of the cli environment: reports each failure as a WARN log message on the output. */
class DelegatingCatalogValidationFailureHandler(private val outputConsumer: OutputConsumer) : CatalogValidationFailureHandler {
    override fun accept(failure: CatalogValidationFailure) {
        log.warn { failure.message }
        outputConsumer.accept(
            CalrovoMessage(
                type = CalrovoMessage.Type.LOG,
                log = CalrovoLogMessage(CalrovoLogMessage.Level.WARN, failure.message),
            ),
        )
    }
}
