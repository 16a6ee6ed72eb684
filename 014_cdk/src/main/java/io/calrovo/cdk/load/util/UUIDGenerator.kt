package io.calrovo.cdk.load.util

import java.security.SecureRandom
import java.util.UUID

/** Makes the records' ids: version 7 UUIDs, which sort by the time they were made. */
class UUIDGenerator {
    private val random = SecureRandom()

    fun v7(): UUID {
        val millis: Long = System.currentTimeMillis()
        val msb: Long = (millis shl 16) or 0x7000L or (random.nextInt() and 0x0fff).toLong()
        val lsb: Long = (random.nextLong() and 0x3fffffffffffffffL) or Long.MIN_VALUE
        return UUID(msb, lsb)
    }
}
