/*
 * Pairs a draft OrderRequest with an Order response, and neither field may be null.
 */
package com.velrerex.android.web.v6.screens.checkout.dto

import app.checkout.model.OrderRequest
import com.velrerex.android.web.v6.io.model.Order

data class FlutterPlaceOrderRequestDto(
    val draftRequest: OrderRequest,
    val draftResponse: Order
)
