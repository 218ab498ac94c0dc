package reorder

import app.checkout.model.ModifierOption
import app.checkout.model.OrderItem
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.net.vendor.asTypeString
import com.velrerex.vendor.Vendor2

/**
 * Appends the name of each linked modifier as an option; ids with no matching modifier are
 * skipped. Every linked id must be a Long, or the cast throws.
 */
fun OrderItem.removeMatchingModifiers() {
    if (this.hasItems()) {
        this.orderItemLinkModifiers?.let {
            it.forEach { modifierId ->
                findModifier(modifierId as Long)?.run {
                    this@removeMatchingModifiers.addOption(this.name)
                }
            }
        }
    }
}

/**
 * Searches every option group in order, treating null modifier lists as empty; the first matching
 * option wins.
 */
private fun OrderItem.findModifier(modifierId: Long): ModifierOption? {
    return this.menuItem.optionGroups?.asSequence()
        ?.flatMap { it.modifiers?.asSequence() ?: emptySequence() }
        ?.firstOrNull { it.optionId == modifierId }
}


private fun OrderItem.hasItems(): Boolean {
    return !this.orderItemLinkModifiers.isNullOrEmpty()
}

fun Vendor2.toVendorGtm(): VendorGtm {
    return VendorGtm(
        vendorId = this.id,
        vendorExternalId = this.vertical,
        screen = "order_history",
        listing = "reorder",
        premiumStatus = this.meta.midas.premiumType,
        disableOnlineDiscounts = null,
        promotion = this.promotion,
        type = this.label?.asTypeString(),
        hasSubscription = this.subscription != null,
        timeEstimation = timeEstimation
    )
}
