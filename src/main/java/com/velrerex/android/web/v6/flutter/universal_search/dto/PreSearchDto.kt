/*
 * Carries a pre-search request with a module id, a keyword and an origin, parsed from JSON by a
 * new Gson instance on each call.
 */
package com.velrerex.android.web.v6.flutter.universal_search.dto

import com.google.gson.Gson

data class PreSearchDto(val homeModuleId: Int, val searchKeyword: String, val origin: String) {
    companion object {
        fun fromJson(json: String) : PreSearchDto {
            return Gson().fromJson(json, PreSearchDto::class.java)
        }
    }
}
