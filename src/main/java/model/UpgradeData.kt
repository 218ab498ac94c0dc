package model

import java.io.Serializable

/**
 * What the upgrade sheet shows ([info]) and the plan the user moves to when accepting ([plan]).
 * Travels through fragment arguments, hence Serializable.
 */
data class UpgradeData(
    val info: UpgradeInfo?,
    val plan: UpgradePlan?
) : Serializable

/** Header texts, image and the rows listing what the upgraded plan brings. */
data class UpgradeInfo(
    val title: String?,
    val subtitle: String?,
    val actionTitle: String?,
    val imageUrl: String?,
    val items: List<PlanItem>
) : Serializable
