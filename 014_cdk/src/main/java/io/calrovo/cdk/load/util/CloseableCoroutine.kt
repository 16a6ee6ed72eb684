package io.calrovo.cdk.load.util

/** Something that is closed from a coroutine. */
interface CloseableCoroutine {
    suspend fun close()
}
