package io.calrovo.cdk.load.task

/** One unit of work of the task engine. */
fun interface Task {
    suspend fun execute()
}
