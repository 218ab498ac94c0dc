/*
 * Serializable subscription banner attributes filled field for field from an HsSubscriptionBanner
 * by fromOriginalObject; all five fields default to null, so missing JSON keys decode as null.
 */
package com.velrerex.net.subscription

import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_plan_banner")
data class Attributes_HsSubscriptionBanner(
    val action: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val message: String? = null,
    val title: String? = null
): Attributes {
    companion object {
        fun fromOriginalObject(originalObject: HsSubscriptionBanner): Attributes_HsSubscriptionBanner = Attributes_HsSubscriptionBanner(
            action = originalObject.action,
            description = originalObject.description,
            icon = originalObject.icon,
            message = originalObject.message,
            title = originalObject.title
        )
    }
}
