/*
 * Settings for creating a marker: icon tag, position, rotation (zero by default) and an optional
 * anchor.
 */
package map.marker

class MarkerOptions2(
    val icon: MarkerTag,
    val position: LatLng2,
    val rotation: Float = 0f,
    val anchor: Pair<Float, Float>? = null,
)
