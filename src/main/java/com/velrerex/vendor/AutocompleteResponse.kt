/*
 * Gson-mapped autocomplete reply whose suggestions sit under "items"; the list is null when
 * absent.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName


data class AutocompleteResponse (
        @SerializedName("items")
        val items: List<AutocompleteKeyword>?
    )
