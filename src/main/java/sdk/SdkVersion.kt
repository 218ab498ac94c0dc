package sdk

import android.os.Build

/**
 * The Android version the app runs on, for calls whose API differs between versions.
 */
object SdkVersion {
    fun isAtLeastTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
