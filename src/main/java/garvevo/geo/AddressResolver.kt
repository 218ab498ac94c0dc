/*
 * Declares a contract that turns a LatLng2 coordinate into an address string.
 */
package garvevo.geo

import map.marker.LatLng2

interface AddressResolver {
    fun reverseGeocode(xmsLatLng: LatLng2): String
}
