/*
 * Serializable wrapper whose data field holds a list of PlanData type-and-id pairs.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class Plans(val data: List<PlanData>)
