/*
 * Serializable banner DTO whose text fields are all optional and default to null, with a mapping
 * to DialogContent.
 */
package com.velrerex.net.subscription

import app.annotation.TypeMarker
import kotlinx.serialization.Serializable
import app.resources.Identifiable
import subscription.model.DialogContent

@Serializable
@TypeMarker(type = "plan_banner")
data class HsSubscriptionBanner(
    val action: String? = null,
    val title: String? = null,
    val icon: String? = null,
    val description: String? = null,
    val message: String? = null,
) : Identifiable()

/**
 * orEmpty turns each null into an empty string, so a banner with only a title yields four empty
 * fields.
 */
internal fun HsSubscriptionBanner.toDomain(): DialogContent {
    return DialogContent(
        action = action.orEmpty(),
        description = description.orEmpty(),
        icon = icon.orEmpty(),
        message = message.orEmpty(),
        title = title.orEmpty(),
    )
}
