package io.calrovo.cdk.load.state

import io.calrovo.cdk.SystemErrorException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import java.util.concurrent.atomic.AtomicBoolean

/** Hands out a budget of bytes (memory or disk): a reservation waits until its bytes are free. */
class ReservationManager(val totalCapacityBytes: Long) {
    private val remaining = MutableStateFlow(totalCapacityBytes)

    val remainingCapacityBytes: Long get() = remaining.value

    suspend fun <T> reserve(bytes: Long, reservedFor: T): Reserved<T> {
        if (bytes > totalCapacityBytes) {
            throw SystemErrorException("cannot reserve $bytes bytes of a budget of $totalCapacityBytes")
        }
        while (true) {
            val free: Long = remaining.first { it >= bytes }
            if (remaining.compareAndSet(free, free - bytes)) return Reserved(this, bytes, reservedFor)
        }
    }

    /** Reserves [bytes] at once, or fails when they are not free. */
    fun <T> reserveOrFail(bytes: Long, reservedFor: T): Reserved<T> {
        while (true) {
            val free: Long = remaining.value
            if (free < bytes) throw SystemErrorException("cannot reserve $bytes bytes: $free of $totalCapacityBytes are free")
            if (remaining.compareAndSet(free, free - bytes)) return Reserved(this, bytes, reservedFor)
        }
    }

    fun release(bytes: Long) = remaining.update { it + bytes }
}

/** A [value] that holds [bytesReserved] of a [ReservationManager]'s budget until it is released. */
class Reserved<T>(private val parentManager: ReservationManager? = null, val bytesReserved: Long = 0, val value: T) :
    AutoCloseable {
    private val released = AtomicBoolean(false)

    fun release() {
        if (released.compareAndSet(false, true)) parentManager?.release(bytesReserved)
    }

    /** The same reservation, now for [value]. */
    fun <U> replace(value: U): Reserved<U> = Reserved(parentManager, bytesReserved, value)

    override fun close() = release()
}
