/*
 * Bundles a delivery, its shop type, a VendorGtm and a private click-origin string.
 */
package app.addmore

import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.hs_core.model.VendorGtm

internal data class AddMoreItemUiModel(
    val delivery: Delivery,
    val shopType: String,
    val vendorGtm: VendorGtm,
    private val clickOrigin: String
)
