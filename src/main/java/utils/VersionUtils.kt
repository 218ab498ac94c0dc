package utils

import android.os.Build

object VersionUtils {
    /**
     * True from Android 13 (API 33), where Bundle.getSerializable(key, Class) is available and
     * the untyped overload is deprecated.
     */
    @JvmStatic
    fun isNewerApi(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
