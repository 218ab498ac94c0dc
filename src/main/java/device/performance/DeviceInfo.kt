/*
 * Contract for device identity, OS level, SoC, CPU and memory figures; the two CPU queries
 * suspend, so callers need a coroutine.
 */
package device.performance

interface DeviceInfo {
    val name: String
    val manufacturer: String
    val deviceKey: String
    val socModel: String
    val socManufacturer: String
    val isAndroid12OrAbove: Boolean
    val osVersion: Int
    val memoryClass: Int
    val ramSize: Long

    suspend fun getCpuCoresCount(): Int
    suspend fun getMaxCpuFreq(): Int
}
