/*
 * App Startup initializer that field-injects a DeviceIntelligenceManager from the application's
 * component and calls its initialize; it declares no dependencies on other initializers.
 */
package com.velrerex.android.web.v6.application.appstartups.deviceintelligencesdks

import android.content.Context
import androidx.startup.Initializer
import app.deviceintelligence.DeviceIntelligenceManager
import app.di3.AppComponentProvider
import javax.inject.Inject

class DeviceIntelligenceSDKInitializer : Initializer<Unit> {
    @Inject
    lateinit var deviceIntelligenceSDKManager: DeviceIntelligenceManager

    fun initialize(context: Context) {
        // The context must implement AppComponentProvider, or this cast throws ClassCastException.
        val appComponent = (context as AppComponentProvider).appComponent
        appComponent.inject(this)
        deviceIntelligenceSDKManager.initialize()
    }

    override fun create(context: Context) = initialize(context)

    override fun dependencies(): List<Class<out Initializer<*>?>> = emptyList()
}
