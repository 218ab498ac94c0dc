/*
 * Serializable resource entry holding a type, a string id and its attributes.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class Included(
  val type: String,
  val id: String,
  val attributes: Attributes
)
