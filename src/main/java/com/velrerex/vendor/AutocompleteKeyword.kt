package com.velrerex.vendor

import jg.c_2

/**
 * Both fields may be null, so check each before using it.
 */
data class AutocompleteKeyword (
        @c_2("keyword")
        val keyword: String?,
        @c_2("tracking_code")
        val trackingCode: String?
    )
