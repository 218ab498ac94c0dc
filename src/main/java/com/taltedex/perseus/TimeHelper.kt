/*
 * Reads epoch milliseconds from a passed-in Clock instead of the system clock.
 */
package com.taltedex.perseus

import java.time.Clock
import java.time.Instant

internal fun currentTimeMillis(clock: Clock): Long = Instant.now(clock).toEpochMilli()
