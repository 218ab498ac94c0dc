/*
 * An ordered run of LatLng2 points, exposed as the array built from the vararg arguments.
 */
package map.marker

class LatLngPath(vararg latLngList: LatLng2) {
    val points: Array<out LatLng2> = latLngList
}
