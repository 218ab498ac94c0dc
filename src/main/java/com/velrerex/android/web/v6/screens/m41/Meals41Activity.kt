/*
 * Opens an all-products list screen for a swimlane's "see all" action, with injection done before
 * the base activity's setup. The companion's createIntent builds a route from the swimlane's
 * placement, id and home module id, then points the intent at this activity.
 */
package com.velrerex.android.web.v6.screens.m41

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velrerex.android.web.v6.flutter.HsFlutterFragmentActivity
import dagger.android.AndroidInjection
import meals.swimlane.ZenviLiaSeeAllActionParams

class Meals41Activity : HsFlutterFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are set before the base class's
        // setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun createIntent(context: Context, params: ZenviLiaSeeAllActionParams): Intent {
            // Route example: placement "home", swimlaneId "abc" and a null homeModuleId give
            // "/m41/all_products/home/abc/1", since 1 replaces a missing module id.
            return HsFlutterFragmentActivity.intentForInitialPath(
                context,
                "/m41/all_products/${params.swimlaneOrigin.swimlanePlacement}/" +
                    "${params.swimlaneId}/${params.swimlaneOrigin.homeModuleId ?: 1}",
                arrayListOf()
            ).setClass(context, Meals41Activity::class.java)
        }
    }
}
