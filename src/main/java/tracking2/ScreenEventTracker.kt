/*
 * Forwards screen and menu analytics. Menu-item events go straight to the MenuTracker. A screen
 * load becomes a "screen_loaded" AnalyticsEvent carrying a Bundle of screen fields, which is sent
 * through the HungerEvent interface with a true flag.
 */
package tracking2

import android.os.Bundle
import app.tracking.MenuTracker
import menuevents.MenuItemEvent
import events.AnalyticsEvent
import events.HungerEvent
import logging.HsLogger

class ScreenEventTracker(
    private val genericEventInterface: HungerEvent,
    private val menuTracker: MenuTracker,
    private val hsLogger: HsLogger
) {
    
    fun trackMenuEvent(menuEventModel: MenuItemEvent) {
        menuTracker.trackMenuAdd(menuEventModel)
    }

    fun trackScreenLoaded(screenName: String, screenType: String) {
        genericEventInterface.trackEvent(
            AnalyticsEvent(
                "screen_loaded",
                Bundle().apply {
                    putString("screenName", screenName)
                    putString("screenType", screenType)
                    putString("backendSessionId", "")
                }
            ), true
        )
    }
}
