package garvevo.geo

import map.marker.LatLng

internal interface AddressResolver {
    /**
     * Maps a coordinate pair to an address string.
     */
    fun reverseGeocode(xmsLatLng: LatLng): String
}
