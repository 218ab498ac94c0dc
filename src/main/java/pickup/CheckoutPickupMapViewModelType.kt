package pickup

/**
 * Builds the static map image shown for a pickup vendor's location.
 */
interface CheckoutPickupMapViewModelType {
    fun getMapImageUrl(latitude: Double, longitude: Double): String
}
