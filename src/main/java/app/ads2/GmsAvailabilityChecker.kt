/*
 * Adapts the Google Play services availability check to the MapServiceInfo contract, reporting
 * itself as the GMS type.
 */
package app.ads2

import android.content.Context
import app.mapping2.MapServiceInfo
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class GmsAvailabilityChecker(appContext: Context) : MapServiceInfo {
    private val context: Context = appContext

    /**
     * Any result other than ConnectionResult.SUCCESS, such as a missing, disabled or outdated
     * install, counts as unavailable.
     */
    override fun isAvailable() = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    override fun type() = MapServiceInfo.ServiceType.GMS
}
