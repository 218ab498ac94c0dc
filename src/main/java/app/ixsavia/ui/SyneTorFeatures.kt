package app.ixsavia.ui

import app.di.component
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.VoucherSwimlaneType
import com.velrerex.ixsavia.model.extensions.isFeatured

/**
 * Users with the subscription never see non-subscriber features, whatever the flag says.
 */
val isNonSubscriberFeatureEnabled: Boolean
    get() = !hasHsPlusSubscription && component.features.isNonSubscriberEnabled

val isNonSubscriberVerticalFeatureEnabled: Boolean
    get() {
        val verticalInfo = component.syneTorContext.verticalInfo
        return !hasHsPlusSubscription &&
            component.features.isNonSubscriberVerticalEnabled(verticalInfo.verticalType)
    }

val isVerticalFeatureEnabled: Boolean
    get() {
        val verticalInfo = component.syneTorContext.verticalInfo
        return component.features.isVerticalEnabled(verticalInfo.verticalType)
    }

val isVerticalPromoEnabled: Boolean
    get() {
        val verticalInfo = component.syneTorContext.verticalInfo
        return component.features.isVerticalPromoEnabled(verticalInfo.verticalType)
    }

/**
 * Featured products count only when the vertical feature flag is on for the current vertical.
 */
fun isFeaturedInSwimlane(product: Product): Boolean {
    return product.isFeatured() && isVerticalFeatureEnabled
}

/**
 * Promoted products count only when promos are enabled for the current vertical.
 */
fun isPromotedInSwimlane(product: Product): Boolean =
    product.promoted && isVerticalPromoEnabled


fun isFeatureAvailable() = component.features.isFeatureAvailable()

val productItemLayout: Int
    get() = R.layout.ixsavia_item_product_redesign

val columnCount: Int
    get() = 3

val hasHsPlusSubscription: Boolean
    get() = component.syneTorContext.user.hasHsPlusSubscription

val isControlVoucherGroup: Boolean
    get() = component.features.voucherSwimlaneType == VoucherSwimlaneType.CONTROL
