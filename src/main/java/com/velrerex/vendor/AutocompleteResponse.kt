package com.velrerex.vendor

import jg.c_2

/**
 * items may be null, which is not the same as an empty list.
 */
data class AutocompleteResponse (
        @c_2("items")
        val items: List<AutocompleteKeyword>?
    )
