/*
 * Pairs a type string with its serializable vendor list option payload.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.Serializable

@Serializable
class HsExposedOption(
    val type: String,
    val payload: HsVendorListOption
)
