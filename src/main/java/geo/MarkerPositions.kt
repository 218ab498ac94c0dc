package geo

import com.google.android.gms.maps.model.LatLng
import map.marker.LatLng2

/** A marker's position as a Maps coordinate. */
fun LatLng2.toLatLng(): LatLng = LatLng(latitude, longitude)

/** A Maps coordinate as a marker position. */
fun LatLng.toMarkerPosition(): LatLng2 = LatLng2(latitude, longitude)
