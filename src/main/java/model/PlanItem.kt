package model

import java.io.Serializable

/** One row of a plan's description: a feature name and what it gives. */
data class PlanItem(
    val name: String?,
    val description: String?
) : Serializable
