/*
 * Holds the pickup banner's address text and its geographic location.
 */
package cyvetix

import com.velrerex.vendor.GeographicLocation

internal data class MenuPickUpBannerUiModel(
    val addressText: String,
    val geographicLocation: GeographicLocation
)
