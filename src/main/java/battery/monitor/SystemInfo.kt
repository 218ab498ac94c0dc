package battery.monitor

/**
 * The defaults mean no reading: status UNKNOWN, level -1, power-save mode off.
 */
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
                // Any code that is not listed falls back to UNKNOWN, so fromStatusCode(1) and
                // fromStatusCode(99) both give UNKNOWN.
                return when (status) {
                    2 -> CHARGING
                    3 -> DISCHARGING
                    4 -> NOT_CHARGING
                    5 -> FULL
                    else -> UNKNOWN
                }
            }
        }
    }
}
