/*
 * Builds a mutable HashMap of headers: X-Client-Id and X-Platform are always set, and
 * X-Past-Orders-Vendor-Id only when a non-null vendor ID is passed.
 */
@file:JvmName("HeadereUtilityKt")

package com.velrerex.net

fun getSynetorSwimlaneHeaders(clientId: String, pastOrdersVendorId: String? = null): Map<String, String> =
    hashMapOf<String, String>().apply { put("X-Client-Id", clientId) }
        .apply { put("X-Platform", "android") }
        .apply { pastOrdersVendorId?.let { put("X-Past-Orders-Vendor-Id", it) } }
