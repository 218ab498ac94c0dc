/*
 * Campaign placements, each carrying its short string code.
 */
package com.velrerex.hs_core.data.constants

enum class CampaignPlacementEnum(val value: String) {
    CAMPAIGNS_IN_VENDOR_LISTING("list"),
    CAMPAIGNS_IN_HOME("home")
}
