package com.velrerex.android.web.v6.screens.login.v2

import zj.c_2

class CallSupportedConfiguration {
    /**
     * Starts as an empty list, so readers get empty rather than null unless it is overwritten.
     */
    @c_2("supported_countries")
    val supportedCountries: List<String> = ArrayList()
}
