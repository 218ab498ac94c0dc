/*
 * Reads device facts from Build constants, sysfs CPU files and ActivityManager. Properties are
 * recomputed on every access with no caching. The two suspend CPU queries run on the injected
 * dispatcher, IO by default, because they do blocking file reads, and getMaxCpuFreq calls
 * getCpuCoresCount first to learn how many cpuN entries to read. Failures become sentinel values
 * instead of exceptions: -1 for frequency, RAM and memory class, UNKNOWN for SoC fields below
 * Android 12, and the runtime processor count for cores.
 */
package device.performance

import android.app.ActivityManager
import android.app.ActivityManager.MemoryInfo
import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlin.math.max

class DeviceInfoImpl(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : DeviceInfo {

    override val name: String
        get() = Build.DEVICE

    override val manufacturer: String
        get() = Build.MANUFACTURER

    /**
     * Plain concatenation with no separator: name "foo", manufacturer "Bar" and API 33 give
     * "fooBar33".
     */
    override val deviceKey: String
        get() = "$name$manufacturer$osVersion"

    /**
     * Build.SOC_MODEL exists only from API 31 (S); older devices report UNKNOWN, which
     * classifyBySoc never looks at because it also requires Android 12.
     */
    override val socModel: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Build.SOC_MODEL else "UNKNOWN"

    override val socManufacturer: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Build.SOC_MANUFACTURER else "UNKNOWN"

    /**
     * Derived from osVersion, so the two always agree.
     */
    override val isAndroid12OrAbove: Boolean
        get() = osVersion >= Build.VERSION_CODES.S

    override val osVersion: Int
        get() = Build.VERSION.SDK_INT

    // Average of the per-core maximum frequencies in MHz, -1 if any core can't be read
    override suspend fun getMaxCpuFreq(): Int = withContext(dispatcher) {
        return@withContext try {
            // The count comes from getCpuCoresCount, so it can exceed availableProcessors when
            // sysfs lists more cpuN entries; a core whose file can't be opened makes the whole
            // result -1.
            val coreCount = getCpuCoresCount()
            // Folds over core indices, carrying the pair (sum in MHz, number of cores actually
            // read).
            val (totalSum, actualValueCount) = (0 until coreCount).fold(0 to 0) { (sum
                                                                                       , count), coreIndex ->
                val cpuInfoMaxFreqFilePath = String.format(
                    Locale.ENGLISH,
                    "/sys/devices/system/cpu/cpu%d/cpufreq/cpuinfo_max_freq",
                    coreIndex
                )
                // A missing or unreadable file throws here, and the outer catch turns that into -1
                // for every core.
                BufferedReader(
                    InputStreamReader(
                        FileInputStream(
                            File(
                                cpuInfoMaxFreqFilePath
                            )
                        ), Charsets.UTF_8
                    ), 8192
                ).use {
                    val line = it.lineSequence().firstOrNull()
                    // The file holds kHz, and integer division drops the remainder per core, so
                    // 1804800 becomes 1804. An empty file adds nothing and isn't counted; a
                    // non-numeric line throws and gives -1.
                    line?.let { value -> (sum + (value.toInt() / 1000)) to (count + 1) } ?: (sum to count)
                }
            }
            // Zero here only when there are no cores or every file was empty.
            if (actualValueCount == 0) {
                -1
            } else {
                // Rounds the mean up: 1800, 1800 and 2401 MHz sum to 6001, and 6001 / 3 = 2000.33
                // becomes 2001.
                ceil(totalSum.toFloat() / actualValueCount).toInt()
            }
        } catch (e: Throwable) {
            -1
        }
    }

    // Larger of the runtime's processor count and the number of cpuN entries in sysfs
    override suspend fun getCpuCoresCount(): Int = withContext(dispatcher) {
        // Kept as the fallback in case listing the sysfs directory throws.
        val availableProcessors = Runtime.getRuntime().availableProcessors()
        try {
            val cpuCoreFromFileList =
                File("/sys/devices/system/cpu/").listFiles(object : FileFilter {
                    override fun accept(file: File): Boolean {
                        // Requires digits after "cpu", so sibling entries such as cpufreq or
                        // cpuidle are not counted.
                        return Pattern.matches("cpu[0-9]+", file.name)
                    }
                })
            // listFiles gives null when the directory can't be read, and the 1 then lets the
            // runtime count win; with 6 runtime processors and cpu0..cpu7 listed, the result is 8.
            max(availableProcessors, cpuCoreFromFileList?.size ?: 1)
        } catch (e: Throwable) {
            availableProcessors
        }
    }

    /**
     * Total physical memory in bytes from MemoryInfo.totalMem, or -1 if the service lookup or
     * query throws.
     */
    override val ramSize: Long
        get() {
            return try {
                val mi: MemoryInfo = MemoryInfo()
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.getMemoryInfo(mi)
                mi.totalMem
            } catch (e: Throwable) {
                -1
            }
        }

    /**
     * Per-app heap limit in megabytes; the safe cast turns a null or non-ActivityManager service
     * into -1 rather than an exception.
     */
    override val memoryClass: Int
        get() = (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.memoryClass
            ?: -1
}
