package io.calrovo.cdk

import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

/**
 * The clocks of the context: the system clock outside the test environment; in the test
 * environment a clock fixed at [FIXED_INSTANT], or with the offset-clock environment a clock that
 * runs from [FIXED_INSTANT] onwards.
 */
class ClockFactory {
    fun system(): Clock = Clock.systemUTC()

    fun fixed(): Clock = Clock.fixed(FIXED_INSTANT, ZoneOffset.UTC)

    fun offset(): Clock =
        Clock.offset(Clock.systemUTC(), Duration.between(Instant.now(), FIXED_INSTANT))

    companion object {
        val FIXED_INSTANT: Instant = Instant.parse("2069-04-20T00:00:00Z")
    }
}
