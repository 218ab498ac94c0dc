package mapevents

import map.api.MapReadyCallback

/**
 * Hears the events of a map screen: the map ready (from [MapReadyCallback]), its tiles and style
 * loaded, and the my-location button pressed.
 */
interface MapEventListener : MapReadyCallback {
    fun onMapLoadFinished()

    fun onMapStyleLoaded()

    fun onMyLocationButtonClicked()
}
