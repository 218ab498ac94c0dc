/*
 * Holds the thresholds the classifier compares device data against. OS values are API levels, CPU
 * frequencies are MHz as getMaxCpuFreq returns them, memory class is megabytes, and RAM is bytes.
 * The companion supplies the default set. Several fields feed more than one clause of
 * classifyByConfig, so check every use there before changing one.
 */
package device.performance

data class PerformanceCalculationConfig(
    val lowestOsVersion: Int,
    val lowestCpuCore: Int,
    val lowestMemoryClass: Int,
    val lowestCpuCoreCeiling: Int,
    val lowestCpuFreq: Int,
    val lowestMaxCpuFreqMid: Int,
    val lowestMaxCpuFreqCeiling: Int,
    val lowestMemoryClassCeiling: Int,
    val lowestOsVersionCeiling: Int,
    val lowestRamSizeCeiling: Long,
    val midOsVersionCeiling: Int,
    val midMemoryClassCeiling: Int,
    val midMaxCpuFreqCeiling: Int,
    val midCpuCoreCeiling: Int,
    val lowEndSoc: Set<Int>
) {
    companion object {
        /**
         * Also used as the default midCpuCoreCeiling, so a HIGH result from the rules needs at
         * least 8 cores.
         */
        const val MAX_CORES = 8

        /**
         * In this set, lowestRamSizeCeiling is 2^31 bytes (2 GiB), so any device reporting less
         * RAM is LOW. lowestOsVersion 21 serves both as a strict floor (below 21 is LOW) and in a
         * clause requiring API 21 or lower.
         */
        val default: PerformanceCalculationConfig = PerformanceCalculationConfig(
                21, //lowestOsVersion
                2, //lowestCpuCore
                100, //lowestMemoryClass
                4, //lowestCpuCoreCeiling
                1250, //lowestCpuFreq
                1300, //lowestMaxCpuFreqMid
                1600, //lowestMaxCpuFreqCeiling
                128, //lowestMemoryClassCeiling
                24, //lowestOsVersionCeiling
                2147483648, //lowestRamSizeCeiling
                23, //midOsVersionCeiling

                160, //midMemoryClassCeiling

                2055, //midMaxCpuFreqCeiling
                MAX_CORES, //midCpuCoreCeiling

                // hash codes of upper-cased SoC models classified as low tier
                setOf(
                    -1775228513,
                    802464304,
                    802464333,
                    802464302,
                    2067362118,
                    2067362060,
                    2067362084,
                    2067362241,
                    2067362117,
                    2067361998,
                    -1853602818
                )
            )
    }
}
