/*
 * Keeps the switches that control ANR reporting: an in-memory enabled flag that starts as true and
 * a delegated availability flag. A query combines both with device support.
 */
package app.anr

import app.crashreporting.CrashReporting
import device.DeviceSupport
import instabug.setup.d_2

internal class AnrAvailabilityStore : AnrAvailabilityPolicy {

    var isEnabled: Boolean = true
        private set

    // Persisted through the key-value store delegate
    var isAnrAvailable: Boolean by d_2.c(CrashReporting.instance())
        private set

    /**
     * Uses the non-short-circuit and, so the device check and the delegated read both run even
     * when an earlier operand is false.
     */
    override fun isAnrActive(): Boolean =
        DeviceSupport.isSupported() and isEnabled and isAnrAvailable

    override fun setStoredAnrAvailable(value: Boolean) {
        isAnrAvailable = value
    }

    override fun setEnabled(value: Boolean) {
        isEnabled = value
    }
}
