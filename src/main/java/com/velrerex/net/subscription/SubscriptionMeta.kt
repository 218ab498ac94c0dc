/*
 * Meta payload, implementing the jsonapi Meta type, with one required detail string.
 */
package com.velrerex.net.subscription

import jsonapi.Meta
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionMeta(val detail: String) : Meta
