/*
 * Snapshot of device facts that classifyByConfig compares against thresholds; it treats -1 in
 * maxCpuFreq and ramSize as unknown.
 */
package device.performance

data class DeviceMetaData(
    val name: String = "",
    val manufacturer: String = "",
    val socModel: String = "",
    val socManufacturer: String = "",
    val isAndroid12OrAbove: Boolean = false,
    val osVersion: Int = 0,
    val cpuCore: Int = 0,
    val maxCpuFreq: Int = 0,
    val memoryClass: Int = 0,
    val ramSize: Long = 0,
    val deviceIdentifier: String? = null,
)
