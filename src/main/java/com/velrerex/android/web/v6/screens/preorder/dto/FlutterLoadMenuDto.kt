package com.velrerex.android.web.v6.screens.preorder.dto

import com.velrerex.hs_core.menu.OrderType

/**
 * represents the data passed to the Flutter screen to load the menu
 */
data class FlutterLoadMenuDto(
    val vendorId: Int,
    val deliveryOption: Int,
    val orderFlow: Int,
    val orderType: OrderType? = null,
)
