/*
 * Classifies the running device as LOW (0), AVERAGE (1) or HIGH (2) from OS level, core count,
 * total RAM, per-app memory class and the summed maximum CPU clock read from sysfs. It also builds
 * a device hash from manufacturer and device name for matching against id sets.
 * measurePerformanceClass drives the getters below and logs the inputs behind each verdict. The
 * ActivityManager is fetched once at construction and shared by both memory queries.
 */
package app.settings2

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import app.logging4.Logger
import java.io.RandomAccessFile
import java.util.Locale

internal class DeviceInfo(private val context: Context) {
    private val activityManager = getActivityManager()

    /**
     * Method measures device performance class using available APIs.
     *
     * Returns 0 for LOW, 1 for AVERAGE and 2 for HIGH.
     */
    fun measurePerformanceClass(): Int {
        val cpuCount = getCpuCount()

        // Kept nullable outside the try so the catch branches can log whatever had been read
        // before the failure.
        var totalMemory: Long? = null
        var memoryClass: Int? = null
        var cpuMaxFrequencySum: Int? = null

        return try {
            totalMemory = getTotalMemory()

            when {
                // A device below API 22, with at most two cores, or with at most 2 GiB of RAM is
                // LOW. An unknown size reads as -1 and so also lands here. Example: 4 cores and 3
                // GiB on API 28 pass on to the next branch.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1 || cpuCount <= 2 ||
                        totalMemory!! <= 2L * 1024 * 1024 * 1024 -> {
                    logDeviceInfo("LOW", cpuCount, totalMemory)
                    0
                }

                // Evaluated only when LOW did not match. Memory class and frequency sum are read
                // first. Then any one weak signal yields AVERAGE: below API 24, a memory class of
                // 160 or less, under 8 cores, or a sum of 2055 MHz or less.
                run {
                    memoryClass = activityManager.memoryClass
                    cpuMaxFrequencySum = getCpuMaxFrequencySum()

                    // Devices with 8+ CPU cores count as HIGH-end only
                    // if their CPU max frequency sum exceeds 2055 MHz
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.N || memoryClass!! <= (160) ||
                            cpuCount < 8 || cpuMaxFrequencySum!! <= 2055
                } -> {
                    logDeviceInfo("AVERAGE", cpuCount, totalMemory, memoryClass, cpuMaxFrequencySum)
                    1
                }

                else -> {
                    logDeviceInfo("HIGH", cpuCount, totalMemory, memoryClass, cpuMaxFrequencySum)

                    // Return 2 for HIGH
                    2
                }
            }
        } catch (oom: OutOfMemoryError) {
            // Any failure while measuring, including running out of memory, is logged and the
            // device is treated as HIGH.
            Logger.logError(
                "IBG-Core",
                "OOM error while measuring device performance class",
                oom
            )
            logDeviceInfo("HIGH", cpuCount, totalMemory, memoryClass, cpuMaxFrequencySum)
            2
        } catch (e: Exception) {
            Logger.logError(
                "IBG-Core",
                "Error while measuring device performance class",
                e
            )
            logDeviceInfo("HIGH", cpuCount, totalMemory, memoryClass, cpuMaxFrequencySum)
            2
        }
    }


    private fun logDeviceInfo(
        deviceClass: String,
        cpuCount: Int? = null,
        totalMemory: Long? = null,
        memoryClass: Int? = null,
        cpuMaxFrequencySum: Int? = null
    ) {
        Logger.logDebug(
            "IBG-Core",
            "OS-Version: ${Build.VERSION.SDK_INT}, RAM: " +
                    "${"%.1f".format(totalMemory?.toDouble()?.div((1024 * 1024 * 1024)))}GB" +
                    ", CPU-Count: $cpuCount, MaxFreq: $cpuMaxFrequencySum, " +
                    "MemoryClass: $memoryClass, DeviceClass: $deviceClass"
        )
    }

    fun getCpuCount() = Runtime.getRuntime().availableProcessors()

    /**
     * Converts megabytes back to bytes, so the sub-megabyte remainder is dropped; -1 passes
     * through unchanged as the unknown marker.
     */
    fun getTotalMemory(): Long =
        getTotalMemoryMb().let { if (it > -1) it * 1024 * 1024 else it }

    /** Total RAM in megabytes as the system reports it, or -1 when it reports none. */
    private fun getTotalMemoryMb(): Long {
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return if (memoryInfo.totalMem > 0) memoryInfo.totalMem / (1024 * 1024) else -1
    }

    /**
     * Adds up each core's cpuinfo_max_freq, which sysfs reports in kHz, as MHz; a core whose file
     * cannot be read or parsed adds nothing. Example: eight cores at 2400000 kHz give 8 × 2400 =
     * 19200.
     */
    fun getCpuMaxFrequencySum(): Int {
        var sumMaxFreq = 0
        val cpuCount = getCpuCount()
        for (i in 0 until cpuCount) {
            try {
                val freq = String.format(
                    Locale.ENGLISH,
                    "/sys/devices/system/cpu/cpu%d/cpufreq/cpuinfo_max_freq",
                    i
                )
                val reader = RandomAccessFile(freq, "r")
                val result = reader.readLine()
                if (result != null) {
                    sumMaxFreq += result.toInt() / 1000
                }
                reader.close()
            } catch (e: Throwable) {
                Logger.logDebug(
                    "IBG-Core",
                    "Error while getting CPU frequency: $e"
                )
            }
        }
        return sumMaxFreq
    }


    fun getActivityManager(): ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /**
     * Returns a hash code for a device based on its manufacturer and device name.
     */
    fun getDeviceHash(): Int {
        // Uppercases the concatenation with the root locale so the hash does not depend on letter
        // case or the user's locale; -1 is returned if either build field is null.
        if (Build.DEVICE != null && Build.MANUFACTURER != null) {
            return (Build.MANUFACTURER + Build.DEVICE).uppercase(Locale.ROOT).hashCode()
        }
        return -1
    }

    fun containsCurrentDevice(devices: Set<Int>): Boolean {
        val deviceHash = getDeviceHash()
        return devices.any { it == deviceHash }
    }

    companion object
}
