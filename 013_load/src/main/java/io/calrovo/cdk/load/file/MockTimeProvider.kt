package io.calrovo.cdk.load.file

import kotlinx.coroutines.yield
import java.util.concurrent.atomic.AtomicLong

/** A clock that only moves when the code waits: a delay moves it on at once. */
class MockTimeProvider : TimeProvider {
    private val now = AtomicLong(0)

    override fun currentTimeMillis(): Long = now.get()

    override suspend fun delay(ms: Long) {
        now.addAndGet(ms)
        yield()
    }
}
