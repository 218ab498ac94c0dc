/*
 * Gson-mapped filter entry of id, value and icon URL, defaulting to 0 and empty strings when keys
 * are missing.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName


data class Filter(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("value")
        val value: String = "",
        @SerializedName("icon_url")
        val iconUrl: String = ""
)
