/*
 * Domain swimlane made of a headline and its products; the defaults serve as the empty result.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import com.velrerex.ixsavia.model.Product

data class SwimlaneDetails(
    val headline: String = "",
    val items: List<Product> = emptyList(),
)
