/*
 * Tracks device location through a location source picked at construction, either FwfHelper when
 * SecurityUtils reports Gms support or LegacyLocationSource otherwise. The source receives this
 * instance, whose getLocation override takes new fixes. The latest fix is cached in lastLocation,
 * which the mock check, isLocationAllowed, the task block from distanceEntities and getLocation
 * all read and overwrite. The single TaskRequest from distanceEntities, when run, checks
 * permissions and location settings, starts tracking and fills a map with one formatted location
 * entry or one status entry. Exceptions are passed to ErrorReporter and not rethrown.
 */
package com.calveria.android.cache

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Build
import com.calveria.android.Shield
import com.calveria.android.internal.NativeUtils
import com.calveria.android.internal.SecurityUtils
import com.calveria.android.logging.ErrorReporter
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

internal class DeviceConfig(
    private val context: Context,
    private val fallbackEnabled: Boolean,
    private val nativeUtils: NativeUtils,
) : IxvoMexListBinding {

    companion object {
        /**
         * The class simple name, used as the prefix of the TaskRequest key.
         */
        private val tag: String = DeviceConfig::class.java.simpleName

        // Decodes an obfuscated string constant.
        @JvmStatic
        fun decode(encoded: String): String {
            val len = encoded.length
            val sb = StringBuilder(len)
            // Every loop parameter comes from XORing a stored entry with a fixed literal, and each
            // output character mixes the input character code with key, one and the index modulo
            // modulus.
            val key = encodedValues[6].toInt() xor 0x5bb46184
            val one = encodedValues[0].toInt() xor 0x33a93581
            val modulus = encodedValues[7].toInt() xor 0x52921d2d

            // Characters before this start index are skipped, so the result can be shorter than
            // the input.
            var i = encodedValues[1].toInt() xor 0x4cf4cfe
            while (i < len) {
                val c = encoded[i].code
                sb.append(
                    ((i % modulus) xor (key + c + one + (key.inv() or c.inv()) -
                            (key + c - (c + key + one + (key.inv() or c.inv()))))).toChar()
                )
                i += one
            }

            return sb.toString()
        }

        @JvmStatic
        private val encodedValues: LongArray = longArrayOf(
            866727296,
            80694526,
            1821501048,
            2063367517,
            709737561,
            1620246651,
            1538580054,
            1385358034
        )

        @JvmStatic
        private val taskValues: LongArray = longArrayOf(
            364758656,
            1080052304,
            1247402422,
            731473942,
            909453916,
            1879501371
        )
    }

    /**
     * Null until a fix arrives; a null read from the source also clears it.
     */
    private var lastLocation: Location? = null

    /**
     * Stays uninitialized if the init block throws, which is why isLocationAllowed checks
     * isInitialized first.
     */
    private lateinit var locationSource: LocationSource

    init {
        try {
            locationSource = if (SecurityUtils.isGmsSupported(context)) FwfHelper(context)
            else LegacyLocationSource(
                context
            )
            locationSource.attach(this)
        } catch (exception: Exception) {
            ErrorReporter.getInstance().report(exception)
        }
    }

    val isMockLocation: Boolean
        get() {
            try {
                // Reading the flag refreshes the cached fix as a side effect.
                lastLocation = locationSource.lastLocation()

                if (lastLocation != null) {
                    return lastLocation?.isFromMockProvider == true
                }
            } catch (e: Exception) {
                ErrorReporter.getInstance().report(e)
            }
            // Also reached when locationSource is uninitialized, since that access error is caught
            // above.
            return false
        }

    /**
     * Whether a real (not mocked) location fix is at hand.
     */
    fun isLocationAllowed(): Boolean = ::locationSource.isInitialized && !isMockLocation && lastLocation != null

    val distanceEntities: List<TaskRequest>
        get() {
            // Every key name is produced by nativeUtils, so without the native library no task is
            // offered.
            if (!NativeUtils.isNativeAvailable()) return emptyList()
            return listOf(
                TaskRequest(key =
                    tag + (encodedValues[4].toInt() xor 0x2a4dbc68).toChar()
                , block = {
                    val results: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()

                    if (!SecurityUtils.hasPermission(
                            context,
                            ""
                        ) && !SecurityUtils.hasPermission(
                            context,
                            ""
                        ) || !SecurityUtils.isLocationEnabled(context)
                    ) {
                        results[nativeUtils.getKeyValue("")] = ""
                    } else {
                        try {
                            // If the source still has no fix, the map is returned empty.
                            locationSource.startTracking()
                            lastLocation = locationSource.lastLocation()

                            val location = lastLocation
                            if (location != null) {
                                results[nativeUtils.getKeyValue(
                                    ""
                                )] =
                                    String.format(
                                        Locale.ENGLISH,
                                        "",
                                        location.latitude,
                                        location.longitude,
                                        location.altitude,
                                        location.speed,
                                        location.accuracy,
                                        if (Build.VERSION.SDK_INT >= (taskValues[5].toInt() xor 0x7006ea21)) {
                                            location.verticalAccuracyMeters
                                        } else {
                                            0f
                                        }
                                    )
                            }
                        } catch (e: Exception) {
                            // The map is still returned, holding whatever was added before the
                            // failure.
                            ErrorReporter.getInstance().report(e)
                        }
                    }
                    results
                }
            ))
        }

    @SuppressLint("DefaultLocale")
    override fun getLocation(location: Location?) {
        try {
            // A signature is sent only when a previous fix exists, the SDK check passes and the
            // mock flag changed; for example a real fix followed by a mocked one, or any fix
            // followed by null, since null differs from true or false.
            if (lastLocation != null && Build.VERSION.SDK_INT >= (encodedValues[2].toInt() xor 0x6c91e66a) &&
                location?.isFromMockProvider != lastLocation?.isFromMockProvider
            ) {
                Shield.getInstance().sendDeviceSignature(decode(""))
            }

            // Stored after the comparison so the check above compares against the previous fix.
            lastLocation = location

            // Parsed as !fallbackEnabled || (SDK check && permission missing), so with fallback
            // disabled tracking stops after the first delivered fix.
            if (!fallbackEnabled || Build.VERSION.SDK_INT >= (encodedValues[3].toInt() xor 0x7afc7d40) &&
                !SecurityUtils.hasPermissionCompat(context, decode(""))
            ) {
                locationSource.stopTracking()
            }
        } catch (e: Exception) {
            ErrorReporter.getInstance().report(e)
        }
    }
}
