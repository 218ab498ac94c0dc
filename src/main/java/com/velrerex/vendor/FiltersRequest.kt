/*
 * Gson-serialized request item that pairs one FilterType with a list of ids, which may be null.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName
import com.velrerex.hs_core.data.constants.FilterType

data class FiltersRequest(
    @SerializedName("type")
        val type: FilterType,

    @SerializedName("ids")
        val ids: List<String>?
)
