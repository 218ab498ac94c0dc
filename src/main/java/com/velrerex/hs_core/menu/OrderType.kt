/*
 * Order types with a wire value and optional keys; CHEAP_MEALS has no root or listing-page key, so
 * those return null.
 */
package com.velrerex.hs_core.menu

enum class OrderType(val value: String) {
    M41("m41"),
    CHEAP_MEALS("cheap_meal");

    fun getRootKey() =
        when (this) {
            M41 -> "m41"
            CHEAP_MEALS -> null
        }

    fun getListingPageKey() =
        when (this) {
            M41 -> "m41_listingpage"
            CHEAP_MEALS -> null
        }

    fun getSwimlaneKey() =
        when (this) {
            M41 -> "m41_swimlane"
            CHEAP_MEALS -> "cheap_meals"
        }


    companion object {
        /**
         * A null or unknown value returns null.
         */
        fun findByValue(value: String?) = values().find { orderType -> (orderType.value == value) }
    }
}
