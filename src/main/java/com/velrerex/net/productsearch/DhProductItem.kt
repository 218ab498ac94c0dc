/*
 * Pairs an item id with its product, read from the "payload" key; a missing ad id decodes as "NA".
 */
package com.velrerex.net.productsearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DhProductItem(
    val id: String,
    @SerialName("payload") val dhProduct: DhProduct,
    @SerialName("nmr_ad_id") val nmrAdId: String = "NA"
)
