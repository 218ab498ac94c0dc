/*
 * Gson reads and writes each constant as its type string; DEFAULT maps to the empty string.
 */
package com.velrerex.hs_core.data.constants

import com.google.gson.annotations.SerializedName

enum class FilterType(val type: String) {
    @SerializedName("kitchen_ids")
    KITCHEN_IDS("kitchen_ids"),
    @SerializedName("vertical_keys")
    VERTICAL_KEYS("vertical_keys"),
    @SerializedName("")
    DEFAULT("")
}
