/*
 * Three placement types, each carrying a lowercase string value.
 */
package com.velrerex.vendor

enum class MidasType(val value: String) {
    FILTERS("filters"),
    LIST("list"),
    CHANNEL("channel")
}
