package locationutils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Location permission checks for the map screens. */
object LocationUtils {

    /** True when the coarse or the fine location permission is granted. */
    @JvmStatic
    fun isLocationPermissionGranted(context: Context): Boolean =
        isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
            isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** True when precise (fine) location is granted, which placing a pin needs. */
    @JvmStatic
    fun hasLocationAccess(context: Context): Boolean =
        isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    private fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
