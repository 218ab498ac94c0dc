package menu

import com.velrerex.hs_core.model.VendorGtm

/**
 * What the menu screen opens with besides the vendor's delivery: where the vendor stood in the
 * list, the menu slug and item to scroll to, and the vendor's tracking data.
 */
data class MenuNavigationModel(
    val vendorPosition: Int = 0,
    val slug: String = "",
    val vendorGtm: VendorGtm? = null,
    val menuItemId: String = "",
)
