/*
 * Holds an immutable checkout draft: cart, branch, local and address ids, a note, line items and
 * delivery settings.
 */
package com.velrerex.android.web.v6.screens.checkout.dto

data class FlutterCheckoutDraftDto(
    val cartId: String,
    val branchId: Int,
    val localId: Int,
    val addressId: Int,
    val note: String,
    val items: List<FlutterCheckoutDraftItemDto>,
    val deliveryOption: Int,
    val subscribedUser: Boolean,
    val selectedModificationKey: String?
)
