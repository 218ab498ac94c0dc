/*
 * Holds the how-it-works attributes for JSON:API serialization and builds them from an
 * HsRewardsHowItWorks model.
 */
package com.velrerex.net.rewards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The items property is read and written under the JSON key list_items.
 */
@Serializable
@SerialName("Attributes_how_it_works")
data class Attributes_HsRewardsHowItWorks(
    @SerialName("list_items")
    val items: List<HowItWork>? = null
) : jsonapi.Attributes
{
    companion object {
        /**
         * Shares the model's list reference rather than copying it, and null stays null.
         */
        fun fromOriginalObject(originalObject: HsRewardsHowItWorks): Attributes_HsRewardsHowItWorks {
            return Attributes_HsRewardsHowItWorks(
                items = originalObject.items
            )
        }
    }
}
