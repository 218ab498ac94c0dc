package pickup

/**
 * Builds the Google Static Maps image of a pickup vendor's location: the point centred and
 * marked, signed with [apiKey].
 */
class CheckoutPickupMapViewModel(private val apiKey: String) : CheckoutPickupMapViewModelType {

    override fun getMapImageUrl(latitude: Double, longitude: Double): String {
        val point = "$latitude,$longitude"
        return "https://maps.googleapis.com/maps/api/staticmap" +
            "?center=$point&zoom=$ZOOM&size=$SIZE&scale=2&markers=$point&key=$apiKey"
    }

    private companion object {
        const val ZOOM = 16
        const val SIZE = "640x320"
    }
}
