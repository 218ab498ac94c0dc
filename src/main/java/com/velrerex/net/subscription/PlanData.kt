/*
 * Serializable value pairing a type string with an id string; both fields are required.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class PlanData(val type: String, val id: String)
