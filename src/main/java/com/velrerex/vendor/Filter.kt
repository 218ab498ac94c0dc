package com.velrerex.vendor

import jg.c_2

/**
 * The defaults (id 0 and empty strings) let this be built with no arguments.
 */
data class Filter(
        @c_2("id")
        val id: Int = 0,
        @c_2("value")
        val value: String = "",
        @c_2("icon_url")
        val iconUrl: String = ""
)
