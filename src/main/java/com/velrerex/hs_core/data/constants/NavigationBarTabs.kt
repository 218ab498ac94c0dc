/*
 * Navigation bar tabs, each with a string key and a pair of screen strings.
 */
package com.velrerex.hs_core.data.constants

/**
 * The fields are var, so a change is seen by every user of the constant; SUPERMARKETS_TAB shares
 * HOME_TAB's pair.
 */
enum class NavigationBarTabs(var value: String, var screenTypeName: Pair<String, String>) {
    HOME_TAB("home", Pair("home", "home")),
    ORDERS_TAB("orders", Pair("order_history", "user_account")),
    REWARDS_TAB("rewards", Pair("rewards", "rewards")),
    OFFERS_TAB("offers", Pair("offers", "offers")),
    MORE_TAB("more", Pair("more", "more")),
    SUPERMARKETS_TAB("supermarkets", Pair("home", "home")),
}
