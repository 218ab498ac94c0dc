/*
 * Decides the device's tier once and reuses it. On the first read of performanceClass, a tier
 * already held in storage is returned; otherwise resolveClass runs and its result is saved to
 * storage. resolveClass tries three sources in order, each returning null to defer to the next: a
 * set of low-end SoC models (Android 12+ only), the media performance class (which can only say
 * HIGH), and finally the threshold rules over provider.data and provider.config, which always give
 * a tier.
 */
package device.performance

import android.content.Context
import java.util.Locale

class PerformanceClassifierImpl(
    private val context: Context,
    private val provider: PerformanceMetaDataProvider = PerformanceMetaDataProviderImpl(
        DeviceInfoImpl(context)
    ),
    private val mediaClassProvider: MediaClassProvider = MediaClassProviderImpl(context),
    private val storage: PerformanceClassStorage = PerformanceClassStorageImpl(provider, context)
) : PerformanceClassifier {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first readers of this instance trigger
     * one lookup and one store.
     */
    private val lazyPerformanceClass = lazy {
        storage.getPerformanceClass() ?: resolveClass().also {
            storage.setPerformanceClass(it)
        }
    }

    override val performanceClass: PerformanceTier by lazyPerformanceClass

    private fun classifyBySoc(): PerformanceTier? {
        val data = provider.data
        // Upper-cases with the default locale and compares String.hashCode against the config set,
        // so a match depends on the exact spelling of the SoC model.
        if (data.isAndroid12OrAbove && data.socModel.uppercase(Locale.getDefault())
                .hashCode() in provider.config.lowEndSoc
        ) {
            return PerformanceTier.LOW
        }
        return null
    }

    private fun classifyByMediaClass(): PerformanceTier? {
        return mediaClassProvider.mediaClass
    }

    private fun classifyByData(): PerformanceTier {
        return classifyByConfig(provider.data, provider.config)
    }

    private fun classifyByConfig(data: DeviceMetaData, spec: PerformanceCalculationConfig): PerformanceTier {
        // LOW if any clause holds. With defaults: API below 21, 2 or fewer cores, memory class 100
        // or less, RAM known and under 2 GiB, or up to 4 cores with a slow frequency, small memory
        // class and old OS. An unknown frequency (-1) is skipped by the 1250 clause but passes the
        // <= 1600 and <= 1300 tests.
        return if (data.osVersion < spec.lowestOsVersion ||
            data.cpuCore <= spec.lowestCpuCore ||
            data.memoryClass <= spec.lowestMemoryClass ||
            (data.cpuCore <= spec.lowestCpuCoreCeiling &&
                    data.maxCpuFreq != -1 &&
                    data.maxCpuFreq <= spec.lowestCpuFreq) ||
            (data.cpuCore <= spec.lowestCpuCoreCeiling &&
                    data.maxCpuFreq <= spec.lowestMaxCpuFreqCeiling &&
                    data.memoryClass <= spec.lowestMemoryClassCeiling &&
                    data.osVersion <= spec.lowestOsVersion) ||
            (data.cpuCore <= spec.lowestCpuCoreCeiling &&
                    data.maxCpuFreq <= spec.lowestMaxCpuFreqMid &&
                    data.memoryClass <= spec.lowestMemoryClassCeiling &&
                    data.osVersion <= spec.lowestOsVersionCeiling) ||
            (data.ramSize != -1L && data.ramSize < spec.lowestRamSizeCeiling)
        ) {
            PerformanceTier.LOW
        } else if (data.cpuCore >= spec.midCpuCoreCeiling &&
            data.memoryClass > spec.midMemoryClassCeiling &&
            (data.maxCpuFreq == -1 || data.maxCpuFreq > spec.midMaxCpuFreqCeiling) &&
            (data.maxCpuFreq != -1 || (data.cpuCore != spec.midCpuCoreCeiling) || data.osVersion > spec.midOsVersionCeiling)
        ) {
            // Requires 8 or more cores, memory class above 160, and a frequency that is unknown or
            // above 2055; with an unknown frequency and exactly 8 cores, API must also exceed 23.
            // For example, 8 cores, class 192, -1 MHz and API 23 give MID, while API 24 gives
            // HIGH.
            PerformanceTier.HIGH
        } else {
            // Everything else, e.g. 6 cores, 3 GiB RAM, class 192, 2000 MHz and API 30: no LOW
            // clause holds and there are too few cores for HIGH.
            PerformanceTier.MID
        }
    }

    /**
     * Order matters: a SoC on the low-end list stays LOW even when the media class would say HIGH.
     */
    private fun resolveClass(): PerformanceTier {
        return classifyBySoc()
            ?: classifyByMediaClass()
            ?: classifyByData()
    }
}
