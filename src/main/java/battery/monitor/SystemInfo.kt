/*
 * Holds a battery snapshot of status, level and power-save flag, with defaults that apply when
 * nothing has been read. The nested enum maps BatteryManager status codes onto its own constants.
 */
package battery.monitor

import android.os.BatteryManager

data class SystemInfo(
    val batteryStatus: BatteryStatus = BatteryStatus.UNKNOWN,
    val batteryLevel: Int = -1,
    val powerSaveMode: Boolean = false
) {
    enum class BatteryStatus {
        UNKNOWN,
        CHARGING,
        DISCHARGING,
        NOT_CHARGING,
        FULL;

        companion object {
            // Codes as in BatteryManager.BATTERY_STATUS_*
            fun fromStatusCode(status: Int): BatteryStatus {
                // Any code not listed, such as BATTERY_STATUS_UNKNOWN or an unexpected value,
                // falls through to UNKNOWN.
                return when (status) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> CHARGING
                    BatteryManager.BATTERY_STATUS_DISCHARGING -> DISCHARGING
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> NOT_CHARGING
                    BatteryManager.BATTERY_STATUS_FULL -> FULL
                    else -> UNKNOWN
                }
            }
        }
    }
}
