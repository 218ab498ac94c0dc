/*
 * Extension helpers for reordering. One copies the names of an order item's linked modifiers into
 * its options by looking each id up in the menu item's modifier groups. Another builds an
 * analytics vendor object tagged with reorder origins. A utility object exposes both to static
 * callers.
 */
package reorder

import app.checkout.model.ModifierOption
import app.checkout.model.OrderItem
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.net.vendor.asTypeString
import com.velrerex.vendor.Vendor2

fun OrderItem.addLinkedModifierOptions() {
    if (this.hasItems()) {
        this.orderItemLinkModifiers?.let {
            it.forEach { modifierId ->
                findModifier(modifierId as Long)?.run {
                    this@addLinkedModifierOptions.addOption(this.name)
                }
            }
        }
    }
}

private fun OrderItem.findModifier(modifierId: Long): ModifierOption? {
    // Walks every group's modifiers in order and returns the first whose optionId matches; null
    // groups or null modifier lists count as empty, so no match yields null.
    return this.menuItem.modifierGroups?.asSequence()
        ?.flatMap { it.modifiers?.asSequence() ?: emptySequence() }
        ?.firstOrNull { it.optionId == modifierId }
}


private fun OrderItem.hasItems(): Boolean {
    return !this.orderItemLinkModifiers.isNullOrEmpty()
}

fun Vendor2.toVendorGtm(): VendorGtm {
    // The origin fields are fixed to order history and reorder, and isHpro is true whenever the
    // vendor has any subscription.
    return VendorGtm(
        id = this.id,
        vertical = this.vertical,
        eventOrigin = "order_history",
        shopClickOrigin = "reorder",
        premiumType = this.meta.midas.premiumType,
        vendorPromotion = this.promotion,
        vendorLabelType = this.label?.asTypeString(),
        isHpro = this.subscription != null,
        timeEstimation = timeEstimation
    )
}

/**
 * The reorder helpers above as plain functions, for callers that name the utility object.
 */
object CartModifierUtils {
    @JvmStatic
    fun addLinkedModifierOptions(orderItem: OrderItem) = orderItem.addLinkedModifierOptions()

    @JvmStatic
    fun toVendorGtm(vendor: Vendor2): VendorGtm = vendor.toVendorGtm()
}
