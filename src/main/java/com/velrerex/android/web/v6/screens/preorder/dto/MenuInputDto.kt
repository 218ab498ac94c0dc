package com.velrerex.android.web.v6.screens.preorder.dto

import com.velrerex.hs_core.menu.OrderType

/**
 * represents the sent data to the Flutter screen for the menu
 */
data class MenuInputDto(
    val vendorId: Int,
    val itemId: Int? = null,
    val deliveryOption: Int,
    val orderFlow: Int,
    val orderType: OrderType?,
)
