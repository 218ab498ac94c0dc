/*
 * Business verticals, each with the lowercase string key it maps to.
 */
package com.velrerex.hs_core.data.constants

enum class VerticalKey(val value: String) {
    IXSAVIA("ixsavia"),
    PHARMACIES("pharmacies"),
    RESTAURANTS("restaurants"),
    COFFEE("coffee"),
    BAKERY("bakery")
}
