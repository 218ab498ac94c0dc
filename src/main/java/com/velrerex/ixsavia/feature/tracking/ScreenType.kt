/*
 * Lists screen categories with their lowercase strings; Screen borrows three of these strings for
 * its names.
 */
package com.velrerex.ixsavia.feature.tracking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ScreenType(val type: String) {
    SHOP_DETAILS("shop_details"),
    PRODUCT_DETAILS("product_details"),
    PRODUCT_LIST("product_list"),
    CART("cart")

}
