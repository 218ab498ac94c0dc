/*
 * Carries a caption and a reward-points string as a serializable attribute entity; both default to
 * null, so absent JSON keys decode as null.
 */
package com.velrerex.net.rewards

import jsonapi.AttributeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_loyalty_customer_rp")
data class Attributes_HsUserRewardPoints(
  val caption: String? = null,
  val rp: String? = null,
) : AttributeEntity {
  companion object {
    /**
     * Copies both fields positionally from the source object.
     */
    fun fromOriginalObject(originalObject: HsUserRewardPoints): Attributes_HsUserRewardPoints {
      return Attributes_HsUserRewardPoints(
        originalObject.caption,
        originalObject.rp
      )
    }
  }

}
