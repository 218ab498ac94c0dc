/*
 * Implements BatteryMonitor with empty start and stop, so getSystemInfo returns a fresh default
 * SystemInfo on every call.
 */
package battery.monitor

import android.content.Context

class BatteryMonitorImpl : BatteryMonitor {
    override fun start(context: Context) {
    }

    override fun stop(context: Context) {
    }

    override fun getSystemInfo(): SystemInfo {
        return SystemInfo()
    }
}
