/*
 * Holds the tracking data for one banner: its identity, its slot position and its sponsoring
 * details.
 */
package com.velrerex.ixsavia.feature.tracking.data.events

import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType

/**
 * Unless given, the list name is BANNER and the screen fields come from Screen.MAIN and
 * ScreenType.SHOP_DETAILS.
 */
data class BannerEvent(
    val id: String,
    val name: String,
    val type: String,
    val position: Int,
    val gtmId: String,
    val shopSponsoring: Boolean,
    val shopSponsoringPlacement: ShopSponsoringPlacement,
    val nmrAdId: String,
    val impressionListName: ImpressionListName = ImpressionListName.BANNER,
    val screenName: String = Screen.MAIN.screenName,
    val screenType: String = ScreenType.SHOP_DETAILS.type
)
