/*
 * Serializable filter and sort option lists, with a default sort key and an optional fallback sort
 * key.
 */
package com.velrerex.vendor

import java.io.Serializable

class VendorListOptionResponse(
    val filters: List<VendorListOption>,
    val sorts: List<VendorListOption>,
    val defaultSortKey: String,
    val fallbackSortKey: String?
) : Serializable
