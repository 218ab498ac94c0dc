/*
 * Maps the CPC and CPP premium types to vendor name strings; other types take the final branch.
 */
package com.velrerex.vendor

fun Vendor2.Meta.Midas.PremiumType.asString(): String {
    return if (this == Vendor2.Meta.Midas.PremiumType.CPC) "CPC_VENDOR"
    else if (this == Vendor2.Meta.Midas.PremiumType.CPP) "CPP_VENDOR"
    else ""
}
