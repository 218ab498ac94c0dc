/*
 * Handles a swimlane's "see all" click, choosing the path by whether an address is selected. With
 * no address, it either hands the current activity's own intent to the home redirection handler
 * (placement "home") or starts the location change screen. With an address, it logs a
 * "see_all_clicked" analytics event and then opens the all-products screen built by
 * Meals41Activity.createIntent.
 */
package com.velrerex.android.web.v6.screens.m41

import address.SelectedAddressComponent
import analytics.AnalyticsLogger
import events.HungerEvent as GenericEventInterface
import android.app.Activity
import android.content.Context
import app.config5.IntentFactory
import app.home2.HomeRedirectionHandler
import analytics.params.ClickSource
import analytics.params.EntryPoint
import meals.swimlane.ZenviLiaSeeAllAction
import meals.swimlane.ZenviLiaSeeAllActionParams

class SeeAllClickHandler(
    private val genericEventInterface: GenericEventInterface,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val homeNavigatorInterface: HomeRedirectionHandler
) : ZenviLiaSeeAllAction {

    // Without a selected address the user is sent on to pick one; otherwise the click is tracked and the full list opened.
    override fun onSeeAllClick(context: Context, params: ZenviLiaSeeAllActionParams) {
        if (selectedAddressComponent.getSelectedAddress() == null) {
            // Both no-address branches need an Activity, one for its intent and one to start the
            // screen, so a context that is not an Activity ends the click with no effect.
            val activity = (context as? Activity) ?: return
            // Only the exact placement string "home" takes this branch; any other placement opens
            // location change with the SHOP_LIST entry point and M41 click source.
            if (params.swimlaneOrigin.swimlanePlacement == "home") {
                homeNavigatorInterface.handleDeepLink(
                    activity, activity.intent, activity.intent?.extras, homeNavigatorInterface.getHomeModule()
                )
            } else {
                activity.startActivity(
                    IntentFactory.getInstance().createLocationChangeIntent(
                        activity,
                        EntryPoint.SHOP_LIST,
                        ClickSource.M41
                    )
                )
            }
        } else {
            // The placement is sent as both screenType and screenName, and the swimlane type is
            // sent as eventOrigin.
            AnalyticsLogger.logEvent(
                genericEventInterface,
                "see_all_clicked",
                "screenType" to params.swimlaneOrigin.swimlanePlacement,
                "screenName" to params.swimlaneOrigin.swimlanePlacement,
                "eventOrigin" to params.swimlaneType
            )
            // The screen opens only after the event has been logged, and it is started from the
            // given context, which need not be an Activity here.
            context.startActivity(Meals41Activity.createIntent(context, params))
        }
    }
}
