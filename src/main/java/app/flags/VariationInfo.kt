/*
 * Gson model of a flag variation, whose value defaults to the variation name when not given.
 */
package app.flags

import com.google.gson.annotations.SerializedName


class VariationInfo(
  private val key: String,
  @field:SerializedName("variationName") private val variation: String,
  @field:SerializedName("isParticipating") private val participated: Boolean,
  @field:SerializedName("value") private val value: String = variation
)
