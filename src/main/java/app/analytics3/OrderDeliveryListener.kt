package app.analytics3

import base.BaseListener
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.Order

/**
 * Order and delivery changes arrive through separate callbacks; implementers handle both.
 */
interface OrderDeliveryListener : BaseListener {
    fun onOrderUpdated(order: Order)
    fun onDeliveryUpdated(delivery: Delivery?)

    /** A menu was opened from the listing page with the given key (null when it has none). */
    fun onMenuListingOpened(listingPageKey: String?)

    /** The swimlane the user is ordering from changed (null when none). */
    fun onSwimlaneUpdated(swimlane: String?)
}
