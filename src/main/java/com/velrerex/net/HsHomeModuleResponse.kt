/*
 * Serializable home response: grid width from home_grid_width, a shrinkage flag defaulting to
 * false when the key is missing, and nullable modules.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsHomeModuleResponse(
    @SerialName("home_grid_width")
    val homeGridWidth: Int,
    @SerialName("shrinkage_applied")
    val shrinkageApplied: Boolean? = false,
    val modules: List<HsHomeModule>?
)
