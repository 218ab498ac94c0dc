package device.performance

import kotlinx.coroutines.runBlocking

/**
 * Implementation of [PerformanceMetaDataProvider] that will calculate meta data and
 * returns [DeviceMetaData] and [PerformanceCalculationConfig]
 *
 * @param performanceInfo uses this provider to get the device performance info
 */
class PerformanceMetaDataProviderImpl(private val performanceInfo: DeviceInfo) :
    PerformanceMetaDataProvider {
    /**
     * Built once on first access; runBlocking holds the reading thread until both suspend CPU
     * queries finish.
     */
    override val data: DeviceMetaData by lazy {
        DeviceMetaData(
            performanceInfo.name,
            performanceInfo.manufacturer,
            performanceInfo.socModel,
            performanceInfo.socManufacturer,
            performanceInfo.isAndroid12OrAbove,
            performanceInfo.osVersion,
            runBlocking { performanceInfo.getCpuCoresCount() },
            runBlocking { performanceInfo.getMaxCpuFreq() },
            performanceInfo.memoryClass,
            performanceInfo.ramSize,
            performanceInfo.deviceKey
        )
    }
    /**
     * Always the default configuration, created only when first read.
     */
    override val config: PerformanceCalculationConfig by lazy {
        PerformanceCalculationConfig.default
    }
}
