package com.calveria.android.cache

import android.app.KeyguardManager
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.nfc.NfcAdapter
import android.os.Build
import android.os.PowerManager
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.preference.PreferenceManager
import com.calveria.android.internal.NativeUtils
import com.calveria.android.internal.SecurityUtils.getGlobalInt
import com.calveria.android.internal.SecurityUtils.getGlobalString
import com.calveria.android.internal.SecurityUtils.getSecureInt
import com.calveria.android.internal.SecurityUtils.getSecureString
import com.calveria.android.internal.SecurityUtils.getSystemInt
import com.calveria.android.internal.SecurityUtils.getSystemString
import com.calveria.android.internal.SecurityUtils.isSdkAtLeast
import com.calveria.android.internal.SecurityUtils.putSafely
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class DeviceInfoCollector(
    private val context: Context,
    private val nativeUtils: NativeUtils
) {

    private fun getSimSerial(): String = "${getSystemInt(context, decodeString(""))}"

    private fun getLineNumber(): String = "${getSystemInt(context, decodeString(""))}"

    private fun getOperatorName(): String = "${getSystemInt(context, decodeString(""))}"

    private fun getScreenState(context: Context): String {
        val powerManager = context.getSystemService(decodeString("")) as PowerManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            if (powerManager.isInteractive) decodeString("") else decodeString("")
        } else {
            @Suppress("DEPRECATION")
            if (powerManager.isScreenOn) decodeString("") else decodeString("")
        }
    }

    private fun getOrCreateTimestamp(): String? {
        val globalQuery = if (isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            getGlobalInt(context, decodeString(""))
        } else {
            getSystemInt(context, decodeString(""))
        }
        if (globalQuery == 1) {
            val firstOpenDate = System.currentTimeMillis().toString()
            try {
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(decodeString(""), firstOpenDate).apply()
            } catch (e: Exception) {
                // let it be.
            }
            return firstOpenDate
        } else {
            val firstOpenDate = PreferenceManager
                .getDefaultSharedPreferences(context).getString(decodeString(""), decodeString(""))
            return firstOpenDate
        }
    }

    @Suppress("DEPRECATION")
    private fun getNfcState(): String {
        return try {
            val adapter: NfcAdapter =
                NfcAdapter.getDefaultAdapter(context) ?: return decodeString("")
            if (adapter.isEnabled) decodeString("") else decodeString("")
        } catch (e: Exception) {
            decodeString("")
        }
    }

    private fun getAndroidIdentifier(): String {
        return if (isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) getGlobalString(context, decodeString(""))
        else getSystemString(context, decodeString(""))
    }

    private fun getDeviceBrand(): String {
        return getSystemString(context, decodeString(""))
    }

    private fun getRingerMode2(): String {
        val audioManager: AudioManager = context.getSystemService(decodeString("")) as AudioManager

        return when (audioManager.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> decodeString("")
            AudioManager.RINGER_MODE_VIBRATE -> decodeString("")
            else -> decodeString("")
        }
    }

    private fun getSensorNames(): String {
        val sensorManager: SensorManager = context.getSystemService(decodeString("")) as SensorManager

        val stringBuilder = StringBuilder()
        val sensors: List<Sensor?>? = sensorManager.getSensorList(Sensor.TYPE_ALL)
        if (sensors != null) {
            for (sensor in sensors) {
                if (sensor != null) {
                    if (stringBuilder.isEmpty()) {
                        stringBuilder.append(sensor.name)
                    } else {
                        stringBuilder.append(decodeString("")).append(sensor.name)
                    }
                }
            }
        }
        return stringBuilder.toString()
    }

    private fun getInputMethodPackages(): String {
        val imManager =
            context.getSystemService(decodeString("")) as InputMethodManager

        val methodInfoList = imManager.inputMethodList
        if (methodInfoList != null && methodInfoList.size > 0) {
            val stringBuilder = StringBuilder()
            var methodInfo: InputMethodInfo
            for (i in methodInfoList.indices) {
                methodInfo = methodInfoList[i]
                stringBuilder.append(methodInfo.packageName)
                // the separator is written after every entry, the last one included
                if (i - 1 < methodInfoList.size)
                    stringBuilder.append(decodeString(""))
            }
            return stringBuilder.toString()
        }
        return decodeString("")
    }

    private fun getHardwareId(): String {
        return getSecureString(context, decodeString(""))
    }

    private fun getNetworkType(): String {
        return "${getSystemInt(context, decodeString(""))}"
    }

    private fun getProductName(): String {
        return getSystemString(context, decodeString(""))
    }

    private fun getDeviceModelId(): String {
        return if (isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) getGlobalString(context, decodeString(""))
        else
            getSystemString(context, decodeString(""))
    }

    private fun getCarrierInfo(): String {
        return if (isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) "${getGlobalInt(context, decodeString(""))}"
        else {
            if (isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN))
                "${getSecureInt(context, decodeString(""))}"
            else decodeString("")
        }
    }

    private fun getBuildSerial(): String {
        return "${getSystemInt(context, decodeString(""))}"
    }

    private fun getWifiMacAddress(): String {
        return if (isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) "${getGlobalInt(context, decodeString(""))}"
        else
            "${getSystemInt(context, decodeString(""))}"
    }

    private fun getBluetoothAddress(): String {
        return if (isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) "${getGlobalInt(context, decodeString(""))}"
        else
            "${getSystemInt(context, decodeString(""))}"
    }

    private fun getSimState(): String {
        return if (isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) "${getGlobalInt(context, decodeString(""))}"
        else
            "${getSystemInt(context, decodeString(""))}"
    }

    private fun getLocaleCountry(): String {
        return "${getSystemInt(context, decodeString(""))}"
    }

    private fun getTimeZoneId(): String {
        return "${getSystemInt(context, decodeString(""))}"
    }

    @Suppress("DEPRECATION")
    private fun getScreenDensity(): String {
        return if (isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) "${getSecureInt(context, decodeString(""))}"
        else
            "${getSystemInt(context, decodeString(""))}"
    }

    private fun getKeyguardSecureFlag(): String {
        val keyguardManager = context.getSystemService(decodeString("")) as KeyguardManager

        return (if (keyguardManager.isKeyguardSecure) 1 else 0).toString()
    }

    private fun getAppVersion(): String {
        return "${getSystemInt(context, decodeString(""))}"
    }

    private fun getSystemProperty(): String {
        return getSecureString(context, decodeString(""))
    }

    private fun getKernelVersion(): String {
        return "${getSystemInt(context, decodeString(""))}"
    }

    private fun getBootTime(): String {
        return if (isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) "${getGlobalInt(context, decodeString(""))}"
        else
            "${getSystemInt(context, decodeString(""))}"
    }

    private fun getBaseBandVersion(): String {
        return "${getSystemInt(context, decodeString(""))}"
    }

    internal fun collectDeviceInfo(): List<TaskRequest> {
        if (!NativeUtils.isLibraryLoaded()) return emptyList()
        return listOf(
            TaskRequest(
                TAG + '1',
                block = {
                    val result = ConcurrentHashMap<String, Any?>()
                    val inner = JSONObject()
                    putSafely(inner, nativeUtils.getKeyValue(""), getAndroidIdentifier())
                    putSafely(inner, nativeUtils.getKeyValue(""), getDeviceBrand())
                    putSafely(inner, nativeUtils.getKeyValue(""), getDeviceManufacturer())
                    putSafely(inner, nativeUtils.getKeyValue(""), getRingerMode2())
                    putSafely(inner, nativeUtils.getKeyValue(""), getSensorNames())
                    putSafely(inner, nativeUtils.getKeyValue(""), getInputMethodPackages())
                    putSafely(inner, nativeUtils.getKeyValue(""), getHardwareId())
                    putSafely(inner, nativeUtils.getKeyValue(""), getNetworkType())
                    putSafely(inner, nativeUtils.getKeyValue(""), getProductName())
                    putSafely(inner, nativeUtils.getKeyValue(""), getDeviceModelId())
                    putSafely(inner, nativeUtils.getKeyValue(""), getCarrierInfo())
                    putSafely(inner, nativeUtils.getKeyValue(""), getBuildSerial())
                    putSafely(inner, nativeUtils.getKeyValue(""), getOrCreateTimestamp())
                    putSafely(inner, nativeUtils.getKeyValue(""), getWifiMacAddress())
                    putSafely(inner, nativeUtils.getKeyValue(""), getBluetoothAddress())
                    putSafely(inner, nativeUtils.getKeyValue(""), getSimState())
                    putSafely(inner, nativeUtils.getKeyValue(""), getLocaleCountry())
                    putSafely(inner, nativeUtils.getKeyValue(""), getTimeZoneId())
                    putSafely(inner, nativeUtils.getKeyValue(""), getScreenDensity())
                    putSafely(inner, nativeUtils.getKeyValue(""), getKeyguardSecureFlag())
                    putSafely(inner, nativeUtils.getKeyValue(""), getAppVersion())
                    putSafely(inner, nativeUtils.getKeyValue(""), getSystemProperty())
                    putSafely(inner, nativeUtils.getKeyValue(""), getKernelVersion())
                    putSafely(inner, nativeUtils.getKeyValue(""), getBootTime())
                    putSafely(inner, nativeUtils.getKeyValue(""), getBaseBandVersion())
                    putSafely(inner, nativeUtils.getKeyValue(""), getSimSerial())
                    putSafely(inner, nativeUtils.getKeyValue(""), getLineNumber())
                    putSafely(inner, nativeUtils.getKeyValue(""), getOperatorName())
                    putSafely(inner, nativeUtils.getKeyValue(""), getNfcState())
                    val key = nativeUtils.getKeyValue("")
                    putSafely(inner, key, getScreenState(context))
                    result.put(nativeUtils.getKeyValue(""), inner.toString())
                    result
                }
            )
        )
    }

    private fun getDeviceManufacturer(): String {
        return getSystemString(context, decodeString(""))
    }

    companion object {
        private val TAG = DeviceInfoCollector::class.java.simpleName

        // Each char is masked with a fixed key and its own position.
        @JvmStatic
        fun decodeString(s: String): String {
            val builder = StringBuilder()
            for (i in s.indices) {
                builder.append((s[i].code xor 0xD522 xor (i % 0xFFFF)).toChar())
            }
            return builder.toString()
        }
    }
}
