/*
 * Serializable bundle of display fields for an event-like resource: names, pictures, venue, time,
 * price range and flags.
 */
package app.rewards.data

import java.io.Serializable

/**
 * Only admission, description, leagueName, location and locationLatLng may be null; every other
 * constructor argument must be supplied non-null.
 */
class ResourceAttributes(
    private val admission: String?,
    private val bannerPicture: String,
    private val cityName: String,
    private val description: String?,
    private val disableDetails: Boolean,
    private val hidePrice: Boolean,
    private val leagueName: String?,
    private val location: String?,
    private val locationLatLng: Any?,
    private val name: String,
    private val picture: String,
    private val priceCurrency: String,
    private val priceMax: Int,
    private val priceMin: Int,
    private val status: Boolean,
    private val time: String,
    private val venueName: String
) : Serializable
