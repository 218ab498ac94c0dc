/*
 * Declares a monitor that is started and stopped with a Context and reports SystemInfo.
 */
package battery.monitor

import android.content.Context

interface BatteryMonitor {
    fun start(context: Context)
    fun stop(context: Context)
    fun getSystemInfo(): SystemInfo
}
