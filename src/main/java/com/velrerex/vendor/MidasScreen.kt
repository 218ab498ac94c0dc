/*
 * Three screen constants, each carrying a lowercase string value.
 */
package com.velrerex.vendor

enum class MidasScreen(val value : String) {
    SHOP_LIST("shop_list"),
    HOME_SEARCH("home_search"),
    SEARCH("search")
}
