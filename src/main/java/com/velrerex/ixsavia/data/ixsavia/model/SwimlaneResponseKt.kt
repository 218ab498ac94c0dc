/*
 * Maps the network response to SwimlaneDetails. Only the first swimlane is used, and only its
 * non-null products are kept. The discount and promotion extensions run on that product list.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.extensions.applyActivePromotionsToCampaigns
import com.velrerex.ixsavia.model.extensions.applyDiscounts

fun SwimlaneResponse.toDomain(): SwimlaneDetails {
    // Null or empty data gives an empty SwimlaneDetails with a blank headline.
    return if (data.isNullOrEmpty()) {
        SwimlaneDetails()
    } else {
        data
            .first()
            .let {
                SwimlaneDetails (
                    headline = it.headline.orEmpty(),
                    items = it.data?.items.getItems()
                )
            }
    }
}

fun List<SwimlaneResponse.Swimlane.Data.ProductInfo>?.getItems(): List<Product> =
    (this?.mapNotNull { it.product }.orEmpty()).apply {
        applyDiscounts()
        applyActivePromotionsToCampaigns()
    }
