/*
 * Holds a list of loaded categories along with screen labels kept as plain strings.
 */
package com.velrerex.ixsavia.feature.tracking.data.events

import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.model.Category

/**
 * The screen name and type default to MAIN and SHOP_DETAILS when they are left out.
 */
data class LoadedEvent(val categories: List<Category>,
                       val screenName: String = Screen.MAIN.screenName,
                       val screenType: String = ScreenType.SHOP_DETAILS.type)
