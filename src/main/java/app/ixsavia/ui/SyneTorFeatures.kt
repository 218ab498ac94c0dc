/*
 * Feature checks for the current vertical and customer, read from the global component's flags and
 * configuration on each access with no caching. The non-subscriber checks need the customer to
 * lack an HsPlus subscription. The swimlane checks combine a product's own flag with the
 * vertical's flag.
 */
package app.ixsavia.ui

import app.di10.ComponentProvider.component
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.VoucherSwimlaneType
import com.velrerex.ixsavia.model.extensions.isFeatured

/**
 * False for any subscriber, whatever the flag says.
 */
val isNonSubscriberFeatureEnabled: Boolean
    get() = !hasHsPlusSubscription && component.flags.isNonSubscriberEnabled

/**
 * Like isNonSubscriberFeatureEnabled, but the flag is looked up for the configured vertical type.
 */
val isNonSubscriberVerticalFeatureEnabled: Boolean
    get() {
        val verticalInfo = component.configurationParameters.verticalInfo
        return !hasHsPlusSubscription &&
            component.flags.isNonSubscriberVerticalEnabled(verticalInfo.verticalType)
    }

val isVerticalFeatureEnabled: Boolean
    get() {
        val verticalInfo = component.configurationParameters.verticalInfo
        return component.flags.isVerticalEnabled(verticalInfo.verticalType)
    }

val isVerticalPromoEnabled: Boolean
    get() {
        val verticalInfo = component.configurationParameters.verticalInfo
        return component.flags.isVerticalPromoEnabled(verticalInfo.verticalType)
    }

/**
 * Both conditions must hold: a featured product in a vertical with features off returns false.
 */
fun isFeaturedInSwimlane(product: Product): Boolean {
    return product.isFeatured() && isVerticalFeatureEnabled
}

/**
 * Needs both the product's promoted flag and the vertical promo flag.
 */
fun isPromotedInSwimlane(product: Product): Boolean =
    product.promoted && isVerticalPromoEnabled


fun isFeatureAvailable() = component.flags.isFeatureAvailable()

val productItemLayout: Int
    get() = R.layout.ixsavia_item_product_redesign

val columnCount: Int
    get() = 3

/**
 * All the non-subscriber checks above go through this value.
 */
val hasHsPlusSubscription: Boolean
    get() = component.configurationParameters.customerInfo.hasHsPlusSubscription

/**
 * True only when the flag's voucher swimlane type is exactly CONTROL.
 */
val isControlVoucherGroup: Boolean
    get() = component.flags.getVoucherSwimlaneType() == VoucherSwimlaneType.CONTROL

/** The feature checks above, for callers that name them through an object. */
object SyneTorFeatures {
    fun isNonSubscriberFeatureEnabled(): Boolean = app.ixsavia.ui.isNonSubscriberFeatureEnabled

    fun isNonSubscriberVerticalFeatureEnabled(): Boolean = app.ixsavia.ui.isNonSubscriberVerticalFeatureEnabled

    fun isControlVoucherGroup(): Boolean = app.ixsavia.ui.isControlVoucherGroup

    fun hasHsPlusSubscription(): Boolean = app.ixsavia.ui.hasHsPlusSubscription

    fun isFeatureAvailable(): Boolean = app.ixsavia.ui.isFeatureAvailable()

    val productItemLayout: Int
        get() = app.ixsavia.ui.productItemLayout
}
