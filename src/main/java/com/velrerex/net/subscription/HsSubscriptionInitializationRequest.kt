/*
 * A serializable request body that holds one initialization data block under `data`.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class HsSubscriptionInitializationRequest(
    val data: HsInitializeRequestData,
)
