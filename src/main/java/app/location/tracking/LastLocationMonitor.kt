/*
 * Decides whether a last-known location is recent enough, and reports stale or failed fetches to
 * the error reporter. Both the on/off flag and the freshness threshold are read from preferences
 * on every call, so a changed pref takes effect without rebuilding the monitor.
 */
package app.location.tracking

import app.flags.FlagKey
import app.fwf.prefs.FwfInPrefCallback
import com.velrerex.hs_core.exceptions.LastLocationAgeExceedThresholdException
import com.velrerex.hs_core.exceptions.LastLocationFailedToBeFetchedException
import errors.ErrorReporter

class LastLocationMonitor(
    private val errorReporter: ErrorReporter,
    private val fwfInPrefCallback: FwfInPrefCallback
) {
    fun isDetectionEnabled(): Boolean =
        fwfInPrefCallback.readPref(FlagKey.ENABLE_LAST_LOCATION_DETECTION.prefName, false) as Boolean

    /**
     * The pref is in minutes and synced as an integer. The default of 30 gives 30 * 60 * 1000 =
     * 1,800,000 ms.
     */
    private val thresholdMillis: Double
        get() = (fwfInPrefCallback.readPref(FlagKey.LAST_LOCATION_FRESHNESS_TIME.prefName, 30) as Number).toDouble() * 60 * 1000

    /**
     * Example: with the default 30-minute threshold, a fix taken 29 minutes ago is fresh, but one
     * exactly 30 minutes old is not, because the comparison is strict.
     */
    fun isLocationFresh(locationTime: Long): Boolean =
        locationAgeMillis(locationTime) < thresholdMillis

    private fun locationAgeMillis(locationTime: Long): Long =
        System.currentTimeMillis() - locationTime

    fun reportStaleLocation(locationTime: Long) {
        errorReporter.report(
            LastLocationAgeExceedThresholdException("Exceeded threshold (${thresholdMillis}) with age (${locationAgeMillis(locationTime)})")
        )
    }

    fun reportFetchFailure() {
        errorReporter.report(LastLocationFailedToBeFetchedException())
    }
}
