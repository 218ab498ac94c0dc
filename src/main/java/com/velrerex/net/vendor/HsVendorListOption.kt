/*
 * Serializable vendor list option whose absent JSON fields default to null, with data nesting
 * child options recursively.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.Serializable

@Serializable
class HsVendorListOption(
    val key: String? = null,
    val slug: String? = null,
    val type: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val data: List<HsVendorListOption>? = null
)
