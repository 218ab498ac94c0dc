/*
 * Serializable envelope pairing a type, defaulting to "subscription", with renewal attributes.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
class HsRenewData(
    val type: String = "subscription",
    val attributes: HsRenewAttributes,
)
