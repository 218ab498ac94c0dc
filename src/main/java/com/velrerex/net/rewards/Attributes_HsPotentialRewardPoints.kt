/*
 * Holds the potential reward points attributes for JSON:API serialization and builds them from an
 * HsPotentialRewardPoints model.
 */
package com.velrerex.net.rewards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the class name, identifies this class in encoded JSON.
 */
@Serializable
@SerialName("Attributes_loyalty_potential_rp")
data class Attributes_HsPotentialRewardPoints(
    val rp: String? = null
) : jsonapi.Attributes
{
    companion object {
        /**
         * Copies rp unchanged, so null stays null.
         */
        fun fromOriginalObject(originalObject: HsPotentialRewardPoints): Attributes_HsPotentialRewardPoints {
            return Attributes_HsPotentialRewardPoints(
                rp = originalObject.rp
            )
        }
    }
}
