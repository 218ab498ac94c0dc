/*
 * Delivers location fixes through two interchangeable LocationSource implementations: FwfHelper
 * uses the Play services fused provider, and LegacyLocationSource uses the platform
 * LocationManager. Both cache the newest fix in a volatile field. lastLocation returns that cached
 * fix before falling back to the freshest last-known fix of the enabled providers. startTracking
 * and stopTracking are synchronized and guarded by a tracking flag, so repeated calls don't
 * register or remove updates twice. Updates arrive on the main looper about once a minute and go
 * to the single listener set by attach.
 */
package com.calveria.android.cache

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * Gets each new location fix from a LocationSource.
 */
internal interface IxvoMexListBinding {
    fun getLocation(location: Location?)
}

/**
 * Where DeviceConfig gets location fixes: lastLocation is the newest fix seen (or the platform's
 * last known one); fixes found while tracking also go to the attached listener.
 */
internal interface LocationSource {
    fun attach(listener: IxvoMexListBinding)
    fun lastLocation(): Location?
    fun startTracking()
    fun stopTracking()
}

/**
 * LocationSource over the fused location provider of Google Play services.
 */
internal class FwfHelper(context: Context) : LocationSource {
    private val client = LocationServices.getFusedLocationProviderClient(context.applicationContext)
    private val locationManager =
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Each attach replaces the previous listener. Fixes that arrive before attach are cached but
     * not delivered.
     */
    private var listener: IxvoMexListBinding? = null
    @Volatile
    private var latest: Location? = null
    private var tracking = false

    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A batch without a last location is dropped and changes neither latest nor the
            // listener.
            val location = result.lastLocation ?: return
            latest = location
            listener?.getLocation(location)
        }
    }

    override fun attach(listener: IxvoMexListBinding) {
        this.listener = listener
    }

    @SuppressLint("MissingPermission")
    override fun lastLocation(): Location? {
        if (latest == null) {
            try {
                // The task completes asynchronously, so this usually returns before its listener
                // runs. Its fix fills latest only if nothing else has by then, and a later call
                // sees it.
                client.lastLocation.addOnSuccessListener { location -> if (location != null && latest == null) latest = location }
                // Checked again because a tracking callback may have set latest meanwhile.
                latest?.let { return it }
                // Takes the newest fix by time across enabled providers. For example, gps at time
                // 1000 and network at 5000 gives the network fix; null when none has one.
                return locationManager.getProviders(true)
                    .mapNotNull { locationManager.getLastKnownLocation(it) }
                    .maxByOrNull { it.time }
            } catch (e: SecurityException) {
                // Without location permission the caller gets no fix instead of an exception.
                return null
            }
        }
        return latest
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    override fun startTracking() {
        // A repeated call returns here, so the callback is never registered twice.
        if (tracking) return
        val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, UPDATE_INTERVAL_MS).build()
        // Callbacks run on the main looper, so the listener is called on the main thread.
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
        tracking = true
    }

    @Synchronized
    override fun stopTracking() {
        if (!tracking) return
        // Must be the same callback object that was registered for the updates to stop.
        client.removeLocationUpdates(callback)
        tracking = false
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 60_000L
    }
}

/**
 * LocationSource over the platform LocationManager, for devices without Play services.
 */
internal class LegacyLocationSource(context: Context) : LocationSource {
    private val locationManager =
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var listener: IxvoMexListBinding? = null
    @Volatile
    private var latest: Location? = null
    private var tracking = false

    private val platformListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            latest = location
            listener?.getLocation(location)
        }

        @Deprecated("Deprecated in the platform")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit

        override fun onProviderEnabled(provider: String) = Unit

        override fun onProviderDisabled(provider: String) = Unit
    }

    override fun attach(listener: IxvoMexListBinding) {
        this.listener = listener
    }

    @SuppressLint("MissingPermission")
    override fun lastLocation(): Location? {
        // A fix from tracking wins, however old. The platform's last-known fix is used only before
        // the first update arrives.
        latest?.let { return it }
        return try {
            locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    override fun startTracking() {
        if (tracking) return
        // Prefers the network provider over GPS. With neither enabled it returns without
        // registering, tracking stays false, and a later call can try again.
        val provider = when {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            else -> return
        }
        // A minimum distance of 0 means updates are driven by time alone.
        locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0f, platformListener, Looper.getMainLooper())
        tracking = true
    }

    @Synchronized
    override fun stopTracking() {
        if (!tracking) return
        locationManager.removeUpdates(platformListener)
        tracking = false
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 60_000L
    }
}
