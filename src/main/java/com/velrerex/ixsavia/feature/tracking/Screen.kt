/*
 * Maps each tracked screen to the name it reports. Three entries reuse ScreenType strings, and the
 * list variants use literals starting "product_list".
 */
package com.velrerex.ixsavia.feature.tracking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Screen(val screenName: String) {
    MAIN(ScreenType.SHOP_DETAILS.type),
    SEARCH_RESULT("product_list_search"),
    SWIMLANES("product_list_swimlanes"),
    BANNER("product_list_banner"),
    CATEGORIES("product_list_category"),
    PRODUCT_DETAILS(ScreenType.PRODUCT_DETAILS.type),
    CART(ScreenType.CART.type)

}
