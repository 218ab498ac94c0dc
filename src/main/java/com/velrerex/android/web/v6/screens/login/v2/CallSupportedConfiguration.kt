/*
 * Gson model whose supported_countries array defaults to an empty list.
 */
package com.velrerex.android.web.v6.screens.login.v2

import com.google.gson.annotations.SerializedName


class CallSupportedConfiguration {
    @SerializedName("supported_countries")
    val supportedCountries: List<String> = ArrayList()
}
