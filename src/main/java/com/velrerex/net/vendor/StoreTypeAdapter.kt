/*
 * Turns a store-type string into a StoreType; any unlisted string is kept as it is in
 * StoreType.Other, so no input fails.
 */
package com.velrerex.net.vendor

import com.velrerex.vendor.StoreType

fun String.toStoreType(): StoreType {
    return when (this) {
        "ORDER_ANYTHING" -> StoreType.OrderAnything
        "RESTAURANT" -> StoreType.Restaurant
        "VIRTUAL_STORE" -> StoreType.VirtualStore
        "SYNETOR" -> StoreType.SyneTor
        else -> StoreType.Other(this)
    }
}
