/*
 * Serializable filter or sort entry for a vendor list, optionally nesting child options in data.
 */
package com.velrerex.vendor

import java.io.Serializable

class VendorListOption(
    val key: String,
    val slug: String,
    val name: String?,
    val type: String?,
    val icon: String?,
    val data: List<VendorListOption>? = null
) : Serializable
