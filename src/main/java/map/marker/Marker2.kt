/*
 * A map marker whose position and rotation can be read or changed, and which can be removed.
 */
package map.marker

interface Marker2 {
    fun setRotation(rotation: Float)
    fun remove()
    fun setPosition(position: LatLng2)
    fun getPosition(): LatLng2
}
