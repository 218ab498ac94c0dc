/*
 * Holds the data for a vendor's cross-sell card: expiry and total time, collapse state, titles for
 * timer on and off, logo URL, color strings, location and swimlane items.
 */
package crosssell.details

import com.velrerex.vendor.GeographicLocation

data class QcCrossSellDetails(
    val expiredAt: Long,
    val totalTime: Float,
    val isCollapsed: Boolean,
    val title: String,
    val subTitle: String,
    val timerOffTitle: String,
    val timerOffSubtitle: String,
    val vendorLogoUrl: String,
    val gradientStartColor: String,
    val gradientEndColor: String,
    val vendorId: String,
    val location: GeographicLocation,
    val textColor: String,
    val buttonColor: String,
    val swimlaneItems: List<String>,
)
