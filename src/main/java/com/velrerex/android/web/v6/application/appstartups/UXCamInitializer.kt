/*
 * Starts UXCam session recording at app startup. It tags the session with the device language and
 * the stored city, using the tracker and preferences injected from the app's dependency graph.
 */
package com.velrerex.android.web.v6.application.appstartups

import android.content.Context
import androidx.startup.Initializer
import app.config5.LocaleManager
import app.config5.UxCamTracker
import app.di3.AppComponentProvider
import javax.inject.Inject
import app.prefs.LocationDetailsPreferences

class UXCamInitializer : Initializer<Unit> {

    @Inject
    lateinit var uxCamManager: UxCamTracker

    @Inject
    lateinit var appLanguage: LocaleManager

    @Inject
    lateinit var locationDetailsPreferences: LocationDetailsPreferences

    fun initialize(context: Context) {
        (context as AppComponentProvider).appComponent.inject(this)
        // Recording starts before the user properties are set, and all three calls rely on the
        // injection above having run.
        uxCamManager.startRecording()
        uxCamManager.setUserProperty("Device Language", appLanguage.getLanguage())
        uxCamManager.setUserProperty("City", locationDetailsPreferences.getCity())
    }

    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
