/*
 * Serializable category with a type, title and list of VendorListOption entries.
 */
package com.velrerex.vendor

import java.io.Serializable

class PriceCategory(
        val type: String,
        val title: String,
        val options: List<VendorListOption>
): Serializable
