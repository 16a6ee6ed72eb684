package io.calrovo.cdk

/** A failure caused by the connector's configuration: the user can fix it. */
class ConfigErrorException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

/** A failure that may go away if the job is run again. */
class TransientErrorException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

/** A failure of the connector itself. */
class SystemErrorException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

/** Thrown by the runnable once a failure has been reported, so that the process ends non-zero. */
class ConnectorUncleanExitException(cause: Throwable) : RuntimeException(cause.message, cause)
