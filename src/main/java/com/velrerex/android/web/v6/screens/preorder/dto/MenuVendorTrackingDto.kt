/*
 * Groups a VendorGtm, home module slug, pickup flag and order flow for menu tracking.
 */
package com.velrerex.android.web.v6.screens.preorder.dto

import app.menu.OrderFlow
import com.velrerex.hs_core.model.VendorGtm

data class MenuVendorTrackingDto(
    val vendorGtm: VendorGtm?,
    val homeModuleSlug: String?,
    val isPickup: Boolean,
    val orderFlow: OrderFlow,
)
