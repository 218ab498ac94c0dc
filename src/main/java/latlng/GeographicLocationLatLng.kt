package latlng

import com.google.android.gms.maps.model.LatLng
import com.velrerex.vendor.GeographicLocation

/** A server location as a Maps coordinate (the landmark and local id are dropped). */
fun GeographicLocation.toLatLng(): LatLng = LatLng(latitude, longitude)
