/*
 * Location source variant that carries a single map coordinate.
 */
package pickup4

import com.google.android.gms.maps.model.LatLng

class PickupDropOffLatLng(val coordinates: LatLng) : PickupLocationSource()
