package com.velrerex.domain.orderhelpcenter.reactivecomp

import java.io.Serializable

/**
 * A compensation the help center recommends for an order: its [amount], and whether the customer
 * has [alreadyClaimed] it.
 */
data class ReactiveCompRecommendation(
    val amount: Double,
    val alreadyClaimed: Boolean,
) : Serializable
