package com.velrerex.vendor

import jg.c_2

/**
 * Every field is nullable, so callers must handle a missing name, type or tracking code.
 */
data class SearchKeyword(@c_2("keyword")
                         val name: String?,
                         @c_2("type") val type: String?,
                         @c_2("tracking_code") val trackingCode: String?)
