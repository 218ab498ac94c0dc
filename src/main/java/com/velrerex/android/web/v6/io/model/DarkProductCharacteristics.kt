/*
 * Data class holding four optional product characteristics as strings, each defaulting to null.
 */
package com.velrerex.android.web.v6.io.model

data class DarkProductCharacteristics(
        private var maximumSalesQuantity: String? = null,
        private var vatRate: String? = null,
        private var pieceBarcodes: String? = null,
        private var freshnessGuaranteeInDays: String? = null
)
