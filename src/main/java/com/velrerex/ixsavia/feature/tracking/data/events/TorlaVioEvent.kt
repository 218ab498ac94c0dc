/*
 * Holds screen labels, the cart's total quantity and price, and omOption as plain values.
 */
package com.velrerex.ixsavia.feature.tracking.data.events

data class TorlaVioEvent(
        val screenName: String,
        val screenType: String,
        val cartTotalQuantity: Int,
        val cartTotalPrice: Float,
        val omOption: String)
