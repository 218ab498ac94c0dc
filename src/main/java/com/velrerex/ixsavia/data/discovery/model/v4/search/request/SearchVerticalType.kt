/*
 * Search verticals, read and written by Moshi's built-in enum handling under these constant names.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.search.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SearchVerticalType { RESTAURANTS, IXSAVIA, SHOP, UNKNOWN }
