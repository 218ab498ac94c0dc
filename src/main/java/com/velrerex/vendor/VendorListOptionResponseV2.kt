/*
 * Serializable filter and sort options plus exposed options, with a price category that defaults
 * to null.
 */
package com.velrerex.vendor

import java.io.Serializable

class VendorListOptionResponseV2(
    val filters: List<VendorListOption>,
    val sorts: List<VendorListOption>,
    val exposedOptions: List<ExposedOption>,
    val priceCategory: PriceCategory? = null
) : Serializable
