/*
 * Exposes a DeviceMetaData snapshot and a PerformanceCalculationConfig as read-only properties.
 */
package device.performance

interface PerformanceMetaDataProvider {
    val data: DeviceMetaData
    val config: PerformanceCalculationConfig
}
