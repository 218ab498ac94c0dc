/*
 * Converts vendor status, label, store type and delivery type values between domain objects and
 * their strings. Each mapping sends known cases to fixed upper-case strings. Any other value goes
 * through an Other case that keeps the raw text, so unknown values survive a round trip. Labels
 * are built from a (type, value) pair, and delivery types are parsed from a string. Store types
 * are parsed by toStoreType.
 */
package com.velrerex.net.vendor

import kotlin.Pair
import com.velrerex.vendor.StoreType
import com.velrerex.vendor.Vendor2

/*
* Status
* */
fun Vendor2.Status.asString(): String {
    return when (this) {
        Vendor2.Status.Open -> "OPEN"
        // Closed is written as "CLOSE", not "CLOSED", so anything matching on this text must
        // expect that spelling.
        Vendor2.Status.Closed -> "CLOSE"
        is Vendor2.Status.Other -> this.status
    }
}


/*
* Labels
* */
fun Pair<String, String>.asVendorLabel(): Vendor2.Label {
    // first picks the label kind and is also stored as type, so an unrecognised kind keeps its raw
    // text in Other.
    return when (first) {
        "RECOMMENDED" -> Vendor2.Label.Recommended(type = first, value = second)
        "PROMOTED" -> Vendor2.Label.Promoted(type = first, value = second)
        "BUSY" -> Vendor2.Label.Busy(type = first, value = second)
        "COMING_SOON" -> Vendor2.Label.ComingSoon(type = first, value = second)
        "CLOSED" -> Vendor2.Label.Closed(type = first, value = second)
        else -> Vendor2.Label.Other(type = first, value = second)
    }
}

/**
 * This returns the value stored in each listed label. Any other subtype falls to the else branch
 * and yields an empty string. For example, Pair("BUSY", "x").asVendorLabel() gives back "x".
 */
fun Vendor2.Label.asValueString(): String {
    return when (this) {
        is Vendor2.Label.Recommended -> this.value
        is Vendor2.Label.Promoted -> this.value
        is Vendor2.Label.Busy -> this.value
        is Vendor2.Label.ComingSoon -> this.value
        is Vendor2.Label.Closed -> this.value
        is Vendor2.Label.Other -> this.value
        else -> ""
    }
}

/**
 * Known kinds return a fixed constant whatever their stored type is; only Other returns its own
 * type. For example, Pair("NEW", "x") becomes Other(type = "NEW"), which gives back "NEW".
 */
fun Vendor2.Label.asTypeString(): String {
    return when (this) {
        is Vendor2.Label.Recommended -> "RECOMMENDED"
        is Vendor2.Label.Promoted -> "PROMOTED"
        is Vendor2.Label.Busy -> "BUSY"
        is Vendor2.Label.ComingSoon -> "COMING_SOON"
        is Vendor2.Label.Closed -> "CLOSED"
        is Vendor2.Label.Other -> this.type
    }
}

/*
* Store type
* */
fun StoreType.asString(): String {
    // This is the inverse of toStoreType, so "SYNETOR" becomes SyneTor and then "SYNETOR" again.
    return when (this) {
        StoreType.Restaurant -> "RESTAURANT"
        StoreType.SyneTor -> "SYNETOR"
        StoreType.VirtualStore -> "VIRTUAL_STORE"
        StoreType.OrderAnything -> "ORDER_ANYTHING"
        is StoreType.Other -> this.type
    }
}


fun Vendor2.Delivery.Type.asString(): String {
    return when (this) {
        Vendor2.Delivery.Type.OwnDelivery -> "OWN_DELIVERY"
        Vendor2.Delivery.Type.VendorDelivery -> "VENDOR_DELIVERY"
        is Vendor2.Delivery.Type.Other -> this.value
    }
}

/**
 * This is the counterpart of Delivery.Type.asString, and Other(value) round-trips its raw text.
 */
fun String.asVendorDeliveryType(): Vendor2.Delivery.Type {
    return when (this) {
        "OWN_DELIVERY" -> Vendor2.Delivery.Type.OwnDelivery
        "VENDOR_DELIVERY" -> Vendor2.Delivery.Type.VendorDelivery
        else -> Vendor2.Delivery.Type.Other(this)
    }
}
