package banners

import com.velrerex.android.web.v6.io.model.Delivery

/**
 * Whether the cross-sell store of a chain can take orders at a location; [delivery] is the store
 * to open when it can.
 */
class BannerStatus(
    val isAvailable: Boolean,
    val delivery: Delivery?
)
