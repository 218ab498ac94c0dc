/*
 * Collects device and environment readings (network and VPN state, accessibility services, running
 * tasks, device admins, battery, debug and ADB flags, fonts, screen, locale, clock and time
 * values) and hands them out as six TaskRequest jobs from createCollectionTasks, which returns
 * none unless the native library reports it is loaded. Each job builds its own ConcurrentHashMap
 * whose keys come from nativeHelper.getKeyValue, with the private helpers supplying the values.
 * Most helpers catch their own exceptions and return a fallback, so one failed reading does not
 * stop the other entries in a job. Location reporting depends on runtime permissions, the system
 * location switch and the injected DeviceConfig.
 */
package com.calveria.android.cache

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Debug
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import com.calveria.android.internal.NativeUtils
import com.calveria.android.internal.hasPermission
import com.calveria.android.internal.hasPermissionCompat
import com.calveria.android.internal.isLocationEnabled
import com.calveria.android.internal.systemService
import com.calveria.android.logging.ErrorReporter
import com.calveria.android.shieldsignature.NTPTimestamp
import com.calveria.android.shieldsignature.ShieldSignatureGenerator
import org.json.JSONObject
import java.net.NetworkInterface
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * The abstract base takes the context, config and native helper used by every probe below; the
 * name argument is not read anywhere in the shown class.
 */
internal abstract class DeviceInfoProvider(private val context: Context, private val config: DeviceConfig, name: String, private val nativeHelper: NativeUtils) {

    /**
     * Returned by getLocation when permission or the location switch rules location out; it starts
     * false.
     */
    private var locationAvailable: Boolean = false

    /**
     * Uses the simple name of DeviceInfoProvider itself, not a subclass, both as the ErrorReporter
     * tag and as the label of every TaskRequest.
     */
    private val logTag: String = DeviceInfoProvider::class.java.simpleName

    protected val appContext: Context get() = context

    fun getNativeHelper(): NativeUtils = nativeHelper

    /**
     * Reads the private system font map by reflection and concatenates its key names. The map is
     * read from the static field, so the typeface argument does not change the result. A missing
     * field or a value that is not a Map throws, gets logged, and leaves the accumulated text
     * unchanged.
     */
    private fun fonts(): String {
        var list = decodeString("")
        try {
            val typeface = Typeface.create(Typeface.DEFAULT, 0)
            val systemFontMap =
                Typeface::class.java.getDeclaredField(decodeString("")).apply {
                    isAccessible = true
                }[typeface] as Map<String, Typeface>

            for ((name) in systemFontMap) {
                list += name + ""
            }
        } catch (ex: Exception) {
            ErrorReporter.tag(logTag).error(ex)
        }
        // Once at least one name has been added, the last character of the accumulated text is cut
        // off; otherwise the fallback string is returned.
        if (list.isNotEmpty()) return list.substring(0, list.length - 1)
        return decodeString("")
    }

    private fun screen(): String {
        return try {
            val ac = appContext ?: return decodeString("")
            val wm = ac.systemService(decodeString("")) as WindowManager
            var fId: String
            val display = wm.defaultDisplay
            val metrics = DisplayMetrics()
            // getRealMetrics reports the full display size, including areas covered by system
            // bars.
            display.getRealMetrics(metrics)
            with(metrics) {
                val measurements = Measurement(widthPixels, heightPixels, densityDpi, xdpi, ydpi)
                val display = appContext.resources.configuration.orientation
                val widthInInches = measurements.pixelWidth().toDouble() / measurements.scale
                val heightInInches = measurements.pixelHeight().toDouble() / measurements.offset
                // Pythagoras on the two inch values; for example 3.0 and 4.0 give 5.0.
                val diagonalInInches = Math.sqrt(widthInInches.pow(2) + heightInInches.pow(2))
                // The result joins pixel width, pixel height, diagonal and level, in that order.
                fId = measurements.pixelWidth().toString() + "" +
                        measurements.pixelHeight().toString() + "" +
                        diagonalInInches.toString() + "" +
                        measurements.level.toString()
            }
            fId
        } catch (ex: Exception) {
            ErrorReporter.tag(logTag).error(ex)
            decodeString("")
        }
    }

    private fun timeData(): String {
        return try {
            // elapsedRealtime counts time since boot including deep sleep, while uptimeMillis
            // leaves deep sleep out, so the gap between the two shows how long the device has
            // slept.
            this.nativeHelper.getKeyValue(decodeString("")) + SystemClock.elapsedRealtime() + this.nativeHelper.getKeyValue(decodeString("")) + SystemClock.uptimeMillis()
        } catch (ex: Exception) {
            ErrorReporter.tag(logTag).error(ex)
            decodeString("")
        }
    }

    private fun batteryFullStatus(context: Context): String {
        val batteryStatus = JSONObject()
        try {
            // Registering a null receiver records nothing and only returns the current sticky
            // broadcast matching the filter, or null when there is none, in which case the JSON
            // stays empty.
            val batteryStatusIntent = context.registerReceiver(null, IntentFilter(decodeString("")))
            if (batteryStatusIntent != null) {
                batteryStatus.put(decodeString(""), batteryStatusIntent.getIntExtra(decodeString(""), -1).toString())
                batteryStatus.put(decodeString(""), batteryStatusIntent.getIntExtra(decodeString(""), -1).toString())
                batteryStatus.put(decodeString(""), batteryStatusIntent.getIntExtra(decodeString(""), -1).toString())
                val batteryLevel: Int = batteryStatusIntent.getIntExtra(decodeString(""), -1)
                val batteryMax: Int = batteryStatusIntent.getIntExtra(decodeString(""), -1)
                batteryStatus.put(decodeString(""), batteryLevel.toString())
                batteryStatus.put(decodeString(""), batteryMax.toString())
                // Float division does not throw; if the max extra is 0 the result is Infinity or
                // NaN, and it is stored as that text.
                val batteryPct = batteryLevel.toFloat() / batteryMax * 100.0f
                batteryStatus.put(decodeString(""), batteryPct.toString())
                batteryStatus.put(decodeString(""), batteryStatusIntent.getBooleanExtra(decodeString(""), true).toString())
                // getStringExtra may return null, and org.json's put removes the key for a null
                // value instead of storing it.
                batteryStatus.put(decodeString(""), batteryStatusIntent.getStringExtra(decodeString("")))
                batteryStatus.put(decodeString(""), batteryStatusIntent.getIntExtra(decodeString(""), -1).toString())
                val batteryVoltage: Int = batteryStatusIntent.getIntExtra(decodeString(""), -1)
                // Readings below 1000 are multiplied by 1000, so 4 becomes 4000 while 3850 is kept
                // as 3850.
                val voltageMicroVolts = if (batteryVoltage < 1000) batteryVoltage * 1000 else batteryVoltage
                batteryStatus.put(decodeString(""), voltageMicroVolts.toString())
            }
        } catch (ex: Exception) {
            ErrorReporter.tag(logTag).error(ex)
        }
        return batteryStatus.toString()
    }

    private fun networkCapabilities(context: Context): String {
        return try {
            // Builds three entries (VPN flag, tunnel interface name and location flag); any
            // exception replaces the whole object with the fallback string.
            JSONObject().apply {
                put(nativeHelper.getKeyValue(decodeString("")), getVpnTransport(context).toString())
                put(nativeHelper.getKeyValue(decodeString("")), tunnel())
                put(nativeHelper.getKeyValue(decodeString("")), getLocation(context).toString())
            }.toString()
        } catch (ex: Exception) {
            ErrorReporter.tag(logTag).error(ex)
            decodeString("")
        }
    }

    @SuppressLint("MissingPermission")
    private fun getVpnTransport(context: Context): Boolean {
        var hasCap = false
        var isVpnInterface = false
        try {
            // activeNetwork exists only from API 23, and the capability lookup is also skipped
            // when the permission check fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context.hasPermission(decodeString(""))) {
                    val cm = context.getSystemService(decodeString("")) as? ConnectivityManager
                    val network = cm?.activeNetwork
                    val capabilities = cm?.getNetworkCapabilities(network)
                    hasCap = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
                }
            }
            var ifaceName = decodeString("")
            for (iface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // The name is only refreshed for interfaces that are up, so a down interface is
                // tested against the last up name seen.
                if (iface.isUp) ifaceName = iface.name
                if (ifaceName.contains(decodeString("")) ||
                    ifaceName.contains(decodeString("")) ||
                    ifaceName.contains(decodeString(""))
                ) {
                    isVpnInterface = true
                }
            }
        } catch (ex: Exception) {
            ErrorReporter.tag(logTag).error(ex, decodeString(""))
        }
        return hasCap || isVpnInterface
    }

    @SuppressLint("MissingPermission")
    private fun getLocation(context: Context): Boolean {
        // The && binds first, so this reads (neither permission granted) OR (location disabled);
        // either case falls back to the field, otherwise DeviceConfig decides.
        return if (!context.hasPermissionCompat(decodeString("")) &&
            !context.hasPermissionCompat(decodeString("")) ||
            !context.isLocationEnabled()
        ) {
            locationAvailable
        } else {
            config.isLocationAllowed()
        }
    }

    /**
     * Returns the first up interface whose name contains any of three substrings; exceptions are
     * ignored and the fallback string is returned.
     */
    private fun tunnel(): String {
        var tunnel = decodeString("")
        try {
            val all = NetworkInterface.getNetworkInterfaces()
            while (all.hasMoreElements()) {
                val intf = all.nextElement()
                if (intf.isUp) tunnel = intf.name
                if (tunnel.contains(decodeString("")) || tunnel.contains(decodeString("")) || tunnel.contains(decodeString(""))) {
                    return tunnel
                }
            }
        } catch (ex: Exception) {
        }
        return decodeString("")
    }

    fun createCollectionTasks(): List<TaskRequest> {
        // Without the native library no key names can be produced, so no tasks are created.
        if (!NativeUtils.isLoaded()) return emptyList()

        return listOf(
            TaskRequest("$logTag") {
                val map = ConcurrentHashMap<String, Any?>()
                map[getNativeHelper().getKeyValue("")] = networkCapabilities(appContext)
                map
            },

            TaskRequest("$logTag") {
                val map = ConcurrentHashMap<String, Any?>()
                map[getNativeHelper().getKeyValue("")] = TextUtils.join("", getEnabledAccessibilityServices(appContext))
                map[getNativeHelper().getKeyValue("")] = TextUtils.join("", getInstalledAccessibilityServices(appContext))
                map
            },

            TaskRequest("$logTag") {
                val map = ConcurrentHashMap<String, Any?>()
                map[getNativeHelper().getKeyValue("")] = getRunningTasks(appContext)
                map
            },

            TaskRequest("$logTag") {
                val map = ConcurrentHashMap<String, Any?>()
                val admins = getDeviceAdmins(appContext)
                // first holds the joined admin package names and second the joined receiver class
                // names.
                map[getNativeHelper().getKeyValue("")] = admins.first
                map[getNativeHelper().getKeyValue("")] = admins.second
                map
            },

            TaskRequest("$logTag") {
                val map = ConcurrentHashMap<String, Any?>()
                map[getNativeHelper().getKeyValue("")] = batteryFullStatus(appContext)
                map
            },

            TaskRequest("$logTag") {
                val map = ConcurrentHashMap<String, Any?>()
                map[getNativeHelper().getKeyValue("")] = timeData()
                map[getNativeHelper().getKeyValue("")] = debugInfo(appContext)
                map[getNativeHelper().getKeyValue("")] = getAdb(appContext)
                    .toString()
                map[getNativeHelper().getKeyValue("")] = fontScale(appContext)
                map[getNativeHelper().getKeyValue("")] = ""
                map[getNativeHelper().getKeyValue("")] = Locale.getDefault().displayLanguage
                map[getNativeHelper().getKeyValue("")] = fonts()
                map[getNativeHelper().getKeyValue("")] = Build.VERSION.RELEASE
                map[getNativeHelper().getKeyValue("")] = screen()
                map[getNativeHelper().getKeyValue("")] = systemProperty()
                map[getNativeHelper().getKeyValue("")] = timezoneOffset()
                val ntpTime: NTPTimestamp = ShieldSignatureGenerator.getNTPTime()
                // The NTP timestamp is added only when getNTPTime reports a real NTP result, while
                // the device wall clock on the next entry is always added.
                if (ntpTime.isNTP())
                    map[getNativeHelper().getKeyValue("")] = ntpTime.timestamp.toString()
                map[getNativeHelper().getKeyValue("")] = System.currentTimeMillis()
                    .toString()
                map
            })
    }

    private fun debugInfo(context: Context): String {
        // Joins the manifest debuggable flag and the live debugger state, each followed by a
        // separator.
        val sb = StringBuilder(decodeString(""))
        sb.append(isDebug(context)).append(decodeString("")).append(getDebugMode()).append(decodeString(""))
        return sb.toString()
    }

    /**
     * System.getProperty returns null when the property is unset, so this entry can be null.
     */
    private fun systemProperty() = System.getProperty(decodeString(""))

    /**
     * Raw offset of the default time zone, in whole hours.
     */
    private fun timezoneOffset(): String {
        val rawOffset = GregorianCalendar().timeZone.rawOffset
        // TimeUnit.convert truncates toward zero, so +5:30 (19800000 ms) gives 5 and -3:30
        // (-12600000 ms) gives -3; daylight saving is not part of rawOffset.
        return TimeUnit.HOURS.convert(rawOffset.toLong(), TimeUnit.MILLISECONDS).toString()
    }

    companion object {

        private fun getAdb(context: Context): Boolean {
            return try {
                // Settings.Global.getInt throws SettingNotFoundException when the setting is
                // absent, which is reported as false; only the value 1 counts as true.
                Settings.Global.getInt(context.contentResolver, decodeString("")) == 1
            } catch (ex: Exception) {
                false
            }
        }

        private fun fontScale(context: Context): String {
            try {
                // The user's text-size multiplier, for example 1.0 at the default size or a larger
                // value such as 1.3 when the text is enlarged.
                return context.resources.configuration.fontScale.toString()
            } catch (ex: Exception) {
                return decodeString("")
            }
        }

        private fun getDeviceAdmins(context: Context): Pair<String, String> {
            // These defaults are used whenever no active admin is found, and the pair built below
            // keeps them if the service lookup throws.
            val defaultPackages = decodeString("")
            val defaultClasses = decodeString("")
            var installedAppPackages = Pair(decodeString(""), decodeString(""))
            try {
                val apps: MutableList<String> = ArrayList()
                val info: MutableList<String> = ArrayList()
                val am = context.getSystemService(decodeString("")) as DevicePolicyManager
                // activeAdmins is null when no device admin is active, which leads to both
                // defaults being used.
                val devAdminReceivers = am.activeAdmins
                if (devAdminReceivers != null) {
                    for (mDevAdminReceiver in devAdminReceivers) {
                        apps.add(mDevAdminReceiver.packageName.replace(decodeString(""), decodeString("")))
                        info.add(mDevAdminReceiver.className.replace(decodeString(""), decodeString("")))
                    }
                }
                val packages = if (!apps.isEmpty()) TextUtils.join(decodeString(""), apps) else defaultPackages
                val classes = if (!info.isEmpty()) TextUtils.join(decodeString(""), info) else defaultClasses
                installedAppPackages = Pair(packages, classes)
            } catch (exception: Exception) {
                ErrorReporter.getDefault().error(exception)
            }
            return installedAppPackages
        }

        @JvmStatic
        fun getRunningTasks(context: Context): String {
            return try {
                val taskInfo = ArrayList<String>()
                val manager = context.getSystemService(decodeString("")) as ActivityManager
                // Int.MAX_VALUE asks for every task the system will return.
                for (task in manager.getRunningTasks(Int.MAX_VALUE)) {
                    taskInfo.add(
                        StringBuilder().append(task.baseActivity?.toShortString()).append(':')
                            .append(task.numRunning).toString()
                    )
                }
                val s = TextUtils.join(decodeString(""), taskInfo)
                s
            } catch (e: Throwable) {
                decodeString("")
            }
        }

        // Only non-system accessibility services are reported.
        private fun getEnabledAccessibilityServices(context: Context): List<String> {
            val list: MutableList<String> = ArrayList()
            try {
                val manager = context.getSystemService(decodeString("")) as AccessibilityManager
                // -1 sets every feedback-type bit, so enabled services of all feedback kinds are
                // listed.
                for (info in manager.getEnabledAccessibilityServiceList(-1)) {
                    val serviceInfo = info.resolveInfo.serviceInfo
                    if ((serviceInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                        list.add(serviceInfo.packageName.replace(decodeString(""), decodeString("")))
                    }
                }
            } catch (ex: Exception) {
                ErrorReporter.getDefault().error(ex)
            }
            return list
        }

        /**
         * Uses the same non-system filter and name rewrite as the enabled list, but over every
         * installed service.
         */
        private fun getInstalledAccessibilityServices(context: Context): List<String> {
            val list: MutableList<String> = ArrayList()
            try {
                val manager = context.getSystemService(decodeString("")) as AccessibilityManager
                for (info in manager.installedAccessibilityServiceList) {
                    val serviceInfo = info.resolveInfo.serviceInfo
                    if ((serviceInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                        list.add(serviceInfo.packageName.replace(decodeString(""), decodeString("")))
                    }
                }
            } catch (ex: Exception) {
                ErrorReporter.getDefault().error(ex)
            }
            return list
        }

        private fun isDebug(context: Context): Boolean {
            var isDebug = false
            try {
                val appInfo: ApplicationInfo = context.applicationContext.applicationInfo
                // FLAG_DEBUGGABLE reflects the manifest's debuggable setting, not whether a
                // debugger is attached.
                isDebug = (appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            } catch (ignored: Exception) {
            }
            return isDebug
        }

        private fun getDebugMode(): Boolean {
            var debugMode = false
            try {
                // True only while a debugger is attached to this process.
                debugMode = Debug.isDebuggerConnected()
            } catch (ignored: Exception) {
            }
            return debugMode
        }

        /**
         * Decodes an obfuscated string literal character by character.
         */
        @JvmStatic
        fun decodeString(s: String): String {
            // Each input character is mapped on its own through fixed integer arithmetic on its
            // code, so the output is always exactly as long as the input.
            val builder = StringBuilder()
            for (index in s.indices) {
                val ch = s[index].code
                val sum = 59727 + ch
                val mixed = sum + 1 + (ch.inv() or 0xffff16b0.toInt())
                builder.append((mixed - (sum - mixed)).toChar())
            }
            return builder.toString()
        }
    }
}
