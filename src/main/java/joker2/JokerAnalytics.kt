/*
 * Sends joker click and show analytics events tagged with the screen the joker was opened from.
 * The entry point is supplied at creation through the assisted Factory and mapped once to a
 * JokerScreen, whose fields fill the screen, module and origin parameters. The offer's time left
 * and total duration are read from JokerOfferManager at the moment each event is sent.
 */
package joker2

import analytics.AnalyticsLogger
import events.HungerEvent
import app.joker2.JokerOfferManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.joker.entry.JokerEntryPoint

class JokerAnalytics @AssistedInject constructor(
    private val hungerEventInterface: HungerEvent,
    private val jokerOfferManager: JokerOfferManager,
    @Assisted entryPoint: JokerEntryPoint,
) {
    /**
     * Fixed at construction, so every event from one instance reports the same screen.
     */
    private val screen = JokerScreen.fromEntryPoint(entryPoint)

    enum class JokerScreen(
        val moduleType: String,
        val screenName: String,
        val screenType: String,
        val eventOrigin: String,
    ) {
        HOME(moduleType = "banner", screenName = "home", screenType = "home", eventOrigin = "home_banner_joker"),
        NORDAVO_BANNER(moduleType = "banner", screenName = "shop_list", screenType = "shop_list", eventOrigin = "list_banner_joker"),
        NORDAVO_TILE(moduleType = "channel", screenName = "shop_list", screenType = "shop_list", eventOrigin = "list_channel_joker"),
        NORDAVO_WIDGET(moduleType = "floating", screenName = "shop_list", screenType = "shop_list", eventOrigin = "list_floating_joker"),
        HOME_TILE(moduleType = "home_channel", screenName = "home", screenType = "home", eventOrigin = "home_channel_joker"),

        ;

        companion object {
            /**
             * The when has no else branch, so it must name every JokerEntryPoint value, and a new
             * entry point needs a case here.
             */
            fun fromEntryPoint(entryPoint: JokerEntryPoint) =
                when (entryPoint) {
                    JokerEntryPoint.HOME_BANNER -> HOME
                    JokerEntryPoint.NORDAVO_BANNER -> NORDAVO_BANNER
                    JokerEntryPoint.NORDAVO_TILE -> NORDAVO_TILE
                    JokerEntryPoint.NORDAVO_WIDGET -> NORDAVO_WIDGET
                    JokerEntryPoint.HOME_TILE -> HOME_TILE
                }
        }
    }

    /**
     * Time left and duration are computed at call time in milliseconds and are 0 when no offer is
     * Available.
     */
    fun sendJokerClicked() {
        AnalyticsLogger.trackEvent(
            hungerEventInterface,
            "joker_clicked",
            "screenName" to screen.screenName,
            "screenType" to screen.screenType,
            "jokerTimeLeft" to OfferTimeCalculator.getJokerTimeLeft(jokerOfferManager),
            "jokerDuration" to OfferTimeCalculator.getJokerDuration(jokerOfferManager),
            "moduleType" to screen.moduleType,
            "eventOrigin" to screen.eventOrigin,
        )
    }

    /**
     * Unlike the click event, this one carries no eventOrigin.
     */
    fun sendJokerShown() {
        AnalyticsLogger.trackEvent(
            hungerEventInterface,
            "joker_shown",
            "screenName" to screen.screenName,
            "screenType" to screen.screenType,
            "jokerTimeLeft" to OfferTimeCalculator.getJokerTimeLeft(jokerOfferManager),
            "jokerDuration" to OfferTimeCalculator.getJokerDuration(jokerOfferManager),
            "moduleType" to screen.moduleType,
        )
    }

    @AssistedFactory
    fun interface Factory {
        fun create(entryPoint: JokerEntryPoint): JokerAnalytics
    }
}
