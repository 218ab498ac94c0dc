package com.velrerex.vendor

import jg.c_2

/**
 * Items may be null as well as empty, so check both before listing.
 */
data class SearchSuggetions(@c_2("headline") val headline: String?,
                            @c_2("type") val type: String?,
                            @c_2("items") val items: List<SearchKeyword>?)
