package menuevents

import app.checkout.model.MenuItem2
import com.velrerex.hs_core.model.VendorGtm

/**
 * One menu item interaction to track: the item, its position in the menu, the shop's vertical
 * (or name), the vendor's GTM data, where it happened and the quantity in the basket.
 */
data class MenuItemEvent(
    val menuItem: MenuItem2,
    val menuPosition: Int,
    val vertical: String?,
    val vendorGtm: VendorGtm?,
    val origin: String,
    val quantity: Int
)
