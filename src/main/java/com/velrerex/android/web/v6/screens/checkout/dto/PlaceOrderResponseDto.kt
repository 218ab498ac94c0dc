/*
 * Pairs a place-order response type with optional error-code maps.
 */
package com.velrerex.android.web.v6.screens.checkout.dto

data class PlaceOrderResponseDto(
    val type: ResponseType,
    val errorsCodes: List<Map<String, String>>?
)
