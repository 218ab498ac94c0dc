package map.api

/** Hears when a map view or fragment has its map ready, wrapped for the app. */
fun interface MapReadyCallback {
    fun onMapReady(map: GoogleMapWrapper)
}
