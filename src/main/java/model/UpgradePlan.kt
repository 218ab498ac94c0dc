package model

import java.io.Serializable

/** The plan a subscriber can upgrade to, identified by the backend's plan id. */
data class UpgradePlan(
    val id: String
) : Serializable
