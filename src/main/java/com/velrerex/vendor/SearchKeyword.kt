/*
 * Gson model for one search keyword, mapping the JSON keys keyword, type and tracking_code to
 * nullable fields.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName


data class SearchKeyword(@SerializedName("keyword")
                         val name: String?,
                         @SerializedName("type") val type: String?,
                         @SerializedName("tracking_code") val trackingCode: String?)
