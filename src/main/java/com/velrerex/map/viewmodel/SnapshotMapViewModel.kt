package com.velrerex.map.viewmodel

import androidx.lifecycle.ViewModel
import map.marker.LatLng2

/**
 * Backs the small, non-interactive map preview of one location.
 */
class SnapshotMapViewModel : ViewModel() {

    fun toLatLng(latitude: Double, longitude: Double): LatLng2 = LatLng2(latitude, longitude)
}
