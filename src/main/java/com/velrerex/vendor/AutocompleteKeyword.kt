/*
 * Gson-mapped suggestion pairing a keyword with its tracking code, either possibly null.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName


data class AutocompleteKeyword (
        @SerializedName("keyword")
        val keyword: String?,
        @SerializedName("tracking_code")
        val trackingCode: String?
    )
