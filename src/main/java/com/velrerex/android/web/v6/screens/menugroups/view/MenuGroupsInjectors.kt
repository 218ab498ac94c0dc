/*
 * register must run before a MenuGroupsActivity is injected. It adds, under that class in the
 * graph's androidInjectors map, a function that casts its argument to MenuGroupsActivity and fills
 * its fields from the screen injectors.
 */
package com.velrerex.android.web.v6.screens.menugroups.view

import app.di3.AppGraph
import app.payment3.AppPaymentComponent
import com.bumptech.glide.Glide
import com.velrerex.android.web.v6.io.model.AppSettings
import session.Credentials

/** The legacy menu groups screen injects itself through dagger.android; it gets its own presenter. */
object MenuGroupsInjectors {

    fun register(graph: AppGraph) {
        // Each injection builds a new presenter. The settings fall back to a fresh AppSettings
        // when the store holds none.
        graph.androidInjectors[MenuGroupsActivity::class.java] = {
            val activity = it as MenuGroupsActivity
            val screens = graph.screenInjectors
            activity.configRepository = screens.remoteFlags
            activity.presenter = MenuGroupsPresenterImpl(screens.basketController, screens.remoteFlags)
            activity.adapterFactory = AppPaymentComponent(screens).menuAdapterFactory(activity, Glide.with(activity))
            activity.settings = Credentials.instance.appSettingsStore.appSettings ?: AppSettings()
        }
    }
}
