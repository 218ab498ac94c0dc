package app.flags

import zj.c_2

/**
 * value falls back to variation when it is not supplied.
 */
class VariationInfo(
  private val key: String,
  @field:c_2("variationName") private val variation: String,
  @field:c_2("isParticipating") private val participated: Boolean,
  @field:c_2("value") private val value: String = variation
)
