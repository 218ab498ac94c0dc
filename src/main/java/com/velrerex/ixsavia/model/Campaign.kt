package com.velrerex.ixsavia.model

import com.velrerex.ixsavia.model.extensions.campaignProgress

/**
 * A discountValue of 100f or more counts as free, and 99.9f does not.
 */
val Campaign.isFreeItemCampaign: Boolean get() = discountValue >= 100f

fun Campaign.isInProgress(product: Product): Boolean {
    val progress = product.campaignProgress
    return progress?.campaign == this
}
