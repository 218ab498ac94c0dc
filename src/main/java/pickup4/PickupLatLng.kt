/*
 * Location source variant carrying one map coordinate and nothing else.
 */
package pickup4

import com.google.android.gms.maps.model.LatLng

class PickupLatLng(val coordinates: LatLng) : PickupLocationSource()
