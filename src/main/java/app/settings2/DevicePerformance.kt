/*
 * Turns the diagnostics part of a features response into a device performance class and a log
 * trimming percentage, both kept in preferences. fromJson first records the feature state. When
 * the feature is off it clears every stored value; otherwise it saves the per-class device-hash
 * override sets, applies a matching override or else measures the device through DeviceInfo, then
 * stores and applies the trimming limits. reset replays the same flow from stored values. Each
 * chosen class goes to setAttachmentLimit and is saved, and the percentage for that class goes to
 * RuntimeState.setZoom.
 */
package app.settings2

import app.attachment3.AppConfig
import app.context.AppContextProvider
import app.features.FeatureStateUpdater
import app.settings5.DistanceEntity
import app.settings5.RuntimeState
import app.settings5.SettingsFacade
import app.logging4.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal object DevicePerformance : JsonLoadable {

    private var storedDevicePerformanceClass by AppConfig.preference("ibg_device_performance_class_value", -1)
    private var lowDevicesTrimmingPercentage by AppConfig.preference("ibg_low_trimming_percentage", 1.0f)
    private var averageDevicesTrimmingPercentage by AppConfig.preference("ibg_average_trimming_percentage", 1.0f)

    @Throws(JSONException::class)
    override fun fromJson(featuresResponse: JSONObject) {
        val diagnostics = featuresResponse.optJSONObject("diagnostics")
        val perfJson = diagnostics?.optJSONObject("dv_perf")
        // A missing object or field yields 0.0, which is the value handed to the feature state
        // update.
        val perfClass = perfJson?.optDouble("dv_perf_class") ?: 0.0

        FeatureStateUpdater.update("DEVICE_PERFORMANCE_CLASS", perfClass)
        if (!SettingsFacade.getInstance().isFeatureEnabled("DEVICE_PERFORMANCE_CLASS", false)) {
            resetPerformanceClass()
            return
        }

        // Each of the three lists is stored under its own key. A missing object or array stores an
        // empty set, so overrides from an earlier response are cleared. The sets must be saved
        // before applyOverriddenClass reads them below.
        val overrideJson = perfJson?.optJSONObject("dv_perf_class_override")

        (overrideJson?.optJSONArray("low_perf_device"))
            ?.takeIf { overrideJson != null }
            ?.run { storeDeviceOverrides("ibg_low_devices_performance_class", parseDeviceIds(this)) }
            ?: storeDeviceOverrides("ibg_low_devices_performance_class", emptySet())

        (overrideJson?.optJSONArray("average_perf_device"))
            ?.takeIf { overrideJson != null }
            ?.run { storeDeviceOverrides("ibg_average_devices_performance_class", parseDeviceIds(this)) }
            ?: storeDeviceOverrides("ibg_average_devices_performance_class", emptySet())

        (overrideJson?.optJSONArray("high_perf_device"))
            ?.takeIf { overrideJson != null }
            ?.run { storeDeviceOverrides("ibg_high_devices_performance_class", parseDeviceIds(this)) }
            ?: storeDeviceOverrides("ibg_high_devices_performance_class", emptySet())

        // An override for this device wins; the device is measured only when no list contains its
        // hash and an application context is available.
        if (!applyOverriddenClass()) {
            AppContextProvider.getApplicationContext()?.let {
                val deviceInfo = DeviceInfo(it)
                storePerformanceClass(deviceInfo.measurePerformanceClass())
            }
        }

        // Limits are applied last so they use the class just stored.
        applyDiagnosticsLimits(perfJson)
    }

    override fun reset() {
        if (!SettingsFacade.getInstance().isFeatureEnabled("DEVICE_PERFORMANCE_CLASS", false)) {
            resetPerformanceClass()
            return
        }

        // Re-stores the persisted class so the attachment limit is set again before any override
        // or measurement replaces it.
        if (storedDevicePerformanceClass > -1) {
            storePerformanceClass(storedDevicePerformanceClass)
        }

        if (!applyOverriddenClass()) {
            AppContextProvider.getApplicationContext()?.let {
                val deviceInfo = DeviceInfo(it)
                storePerformanceClass(deviceInfo.measurePerformanceClass())
            }
        }

        // Uses the percentages persisted from the last response rather than reading any JSON.
        applyTrimmingPercentage(
            storedDevicePerformanceClass,
            lowDevicesTrimmingPercentage,
            averageDevicesTrimmingPercentage
        )
    }

    /**
     * Lists are checked LOW, then AVERAGE, then HIGH, so a hash present in several lists gets the
     * lowest class. -1 means no match or no application context.
     */
    private fun matchDeviceClass(): Int {
        AppContextProvider.getApplicationContext()?.let {
            val deviceInfo = DeviceInfo(it)
            return when {
                deviceInfo.containsCurrentDevice(getDeviceSetForKey("ibg_low_devices_performance_class")) -> {
                    0
                }

                deviceInfo.containsCurrentDevice(getDeviceSetForKey("ibg_average_devices_performance_class")) -> {
                    1
                }

                deviceInfo.containsCurrentDevice(getDeviceSetForKey("ibg_high_devices_performance_class")) -> {
                    2
                }

                else -> -1
            }
        }

        return -1
    }

    fun applyOverriddenClass(): Boolean {
        val overriddenClass = matchDeviceClass()
        return if (overriddenClass > -1) {
            storePerformanceClass(overriddenClass)
            logClassOverride(overriddenClass)
            true
        } else {
            false
        }
    }

    fun getDeviceSetForKey(devicesClassKey: String): Set<Int> {
        // A local delegated property bound to the given preference key, defaulting to an empty set
        // when nothing is stored.
        val presidedDevices: Set<Int> by AppConfig.preference(devicesClassKey, emptySet<Int>())
        return presidedDevices
    }

    /**
     * Throws JSONException if any element is not an integer; repeated ids collapse into one set
     * entry.
     */
    @Throws(JSONException::class)
    fun parseDeviceIds(devices: JSONArray): Set<Int> =
        (0 until devices.length()).mapTo(mutableSetOf()) { devices.getInt(it) }

    fun storeDeviceOverrides(performanceClass: String, devicesOverrideList: Set<Int>) {
        var presidedDevices: Set<Int> by AppConfig.preference(performanceClass, emptySet<Int>())
        // Assigning through the delegate writes the set to the preference named by
        // performanceClass, which here is a storage key rather than a class number.
        presidedDevices = devicesOverrideList
    }

    fun resetDeviceOverrides() {
        DistanceEntity.getInstance()?.remove("ibg_low_devices_performance_class")
        DistanceEntity.getInstance()?.remove("ibg_average_devices_performance_class")
        DistanceEntity.getInstance()?.remove("ibg_high_devices_performance_class")
    }

    private fun storePerformanceClass(performanceClass: Int) {
        val settingsFacade = SettingsFacade.getInstance()
        settingsFacade.setAttachmentLimit(performanceClass)
        storedDevicePerformanceClass = performanceClass
    }

    private fun applyTrimmingPercentage(
        performanceClass: Int,
        lowTrimmingPercentage: Float,
        averageTrimmingPercentage: Float
    ) {
        // HIGH and any unknown class keep every log. Example: class 0 with a low limit of 0.25
        // sets zoom 0.25 and logs 25%.
        val trimmingPercentage = when (performanceClass) {
            0 -> lowTrimmingPercentage
            1 -> averageTrimmingPercentage
            else -> 1.0f
        }

        RuntimeState.getInstance().setZoom(trimmingPercentage)
        logDeviceClass(storedDevicePerformanceClass, trimmingPercentage)
    }

    private fun resetPerformanceClass() {
        // Storing -1 resets the attachment limit and the saved value before the stored entry is
        // removed.
        storePerformanceClass(-1)
        DistanceEntity.getInstance()?.remove("ibg_device_performance_class_value")
        resetDeviceOverrides()
        resetTrimmingPercentages()
        DistanceEntity.getInstance()?.removeFeature("DEVICE_PERFORMANCE_CLASS")
    }

    private fun resetTrimmingPercentages() {
        DistanceEntity.getInstance()?.remove("ibg_low_trimming_percentage")
        DistanceEntity.getInstance()?.remove("ibg_average_trimming_percentage")
        RuntimeState.getInstance().setZoom(1.0f)
    }

    private fun applyDiagnosticsLimits(perfJson: JSONObject?) {
        // optDouble returns NaN for a missing key, and NaN fails both bounds. So absent or
        // out-of-range values such as 0 or 1.5 fall back to 1.0, while 0.4 is kept. A null
        // perfJson leaves the stored percentages as they are.
        perfJson?.let { json ->
            lowDevicesTrimmingPercentage = json.optDouble("dv_perf_class_low_limit")
                .takeIf { (it > .0f) && (it <= 1.0f) }
                ?.toFloat() ?: 1.0f
        }
        perfJson?.let { json ->
            averageDevicesTrimmingPercentage = json.optDouble("dv_perf_class_avg_limit")
                .takeIf { (it > .0f) && (it <= 1.0f) }
                ?.toFloat() ?: 1.0f
        }

        applyTrimmingPercentage(
            storedDevicePerformanceClass,
            lowDevicesTrimmingPercentage,
            averageDevicesTrimmingPercentage
        )
    }

    private fun logDeviceClass(performanceClass: Int, trimmingPercentage: Float) {
        val classText = when (performanceClass) {
            0 -> "LOW"
            1 -> "AVERAGE"
            2 -> "HIGH"
            else -> "UNDEFINED"
        }
        // The percentage is truncated, so 0.333 prints as 33%.
        Logger.logInfo(
            "IBG-Core",
            "Device has been classified as " +
                    "$classText, ${(trimmingPercentage * 100).toInt()}% of logs are being saved."
        )
    }

    private fun logClassOverride(performanceClass: Int) {
        val classText = when (performanceClass) {
            0 -> "LOW"
            1 -> "AVERAGE"
            2 -> "HIGH"
            else -> "UNDEFINED"
        }
        Logger.logDebug(
            "IBG-Core",
            "Device class value has been overridden, Device class: $classText"
        )
    }
}
