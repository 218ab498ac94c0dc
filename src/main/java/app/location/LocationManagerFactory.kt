package app.location

import android.app.Activity
import location2.LocationClients
import app.location.base.LocationManager
import app.location.base.LocationManager.LocationManagerListener
import app.location.tracking.LastLocationMonitor
import app.performance.PerformanceTracker
import preferences.AppPreference
import app.performance2.PerformanceTraceManager

/**
 * Factory for creating LocationManager instances.
 */
class LocationManagerFactory(
    private val appPreference: AppPreference,
    private val firebasePerfMonManager: PerformanceTracker,
    private val performanceTraceManager: PerformanceTraceManager,
    private val fetchLocationManager: LastLocationMonitor
) {
    /**
     * Creates a new LocationManager instance for the given activity and listener.
     *
     * @param activity The activity used for location access
     * @param locationCallbacks The listener for location updates
     * @return A new LocationDetector instance
     */
    fun createLocationManager(
        activity: Activity,
        locationCallbacks: LocationManagerListener
    ): LocationManager = with(LocationClients) {
        // Each call builds a new LocationDetector whose fused-location and settings clients are
        // bound to the given activity. The location preference and the trackers are the same
        // shared instances for every detector this factory creates.
        LocationDetector(
            activity,
            fusedLocationClient(activity),
            settingsClient(activity),
            appPreference.locationPreference(),
            locationCallbacks,
            firebasePerfMonManager,
            performanceTraceManager,
            fetchLocationManager
        )
    }
}
