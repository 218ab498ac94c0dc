package device.performance

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Implementation of [PerformanceClassStorage] which stores [PerformanceTier] in [SharedPreferences].
 * Also stores a device key, whenever performance class storage is retrieved, it verifies if device key
 * is equal to key that is stored and does not retrieve performance class if keys are not equal.
 *
 * @param [context] [Context]
 */
class PerformanceClassStorageImpl(
    private val provider: PerformanceMetaDataProvider,
    private val context: Context
) : PerformanceClassStorage {

    /**
     * Lazy [SharedPreferences] object.
     */
    private val preferences by lazy {
        context.getSharedPreferences(PERFORMANCE_CLASS_STORAGE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Storage key used to verify [PerformanceTier] is not retrieved when the stored performance class doesn't correspond to current device
     */
    private val deviceId: String?
        get() = (provider.data.deviceIdentifier)?.lowercase()


    /**
     * Returns the saved tier only when it was saved for the current device identifier; both sides
     * are lowercased, so case differences still match.
     */
    override fun getPerformanceClass(): PerformanceTier? {
        return try {
            val storedDeviceId = preferences.getString(PERFORMANCE_CLASS_DEVICE_ID_KEY, null)?.lowercase()
            // A null current identifier never matches a saved one, because saving writes it as an
            // empty string.
            if (deviceId == storedDeviceId) {
                PerformanceTier.valueOf(
                    preferences.getString(PERFORMANCE_CLASS_KEY, null).orEmpty()
                )
            } else null
        } catch (t: Throwable) {
            // A missing or unknown tier name makes valueOf throw, so any failure here yields null
            // instead of propagating.
            null
        }
    }

    override fun setPerformanceClass(performanceClass: PerformanceTier) {
        preferences.edit {
            putString(PERFORMANCE_CLASS_KEY, performanceClass.name)
            // Written in the same edit as the tier, so both keys are applied together.
            putString(PERFORMANCE_CLASS_DEVICE_ID_KEY, deviceId.orEmpty())
        }
    }

    companion object {
        private const val PERFORMANCE_CLASS_KEY = "performance.class.key"
        private const val PERFORMANCE_CLASS_DEVICE_ID_KEY = "device.id.key"
        private const val PERFORMANCE_CLASS_STORAGE_NAME = "performance.class.storage"
    }
}
