/*
 * Injects a ThirdPartyInitializer from the app's dependency graph at startup and asks it to
 * observe the remote-flag status. Any further setup is left to that helper, and injection must
 * come before the call.
 */
package com.velrerex.android.web.v6.application.appstartups

import android.content.Context
import androidx.startup.Initializer
import app.di3.AppComponentProvider
import javax.inject.Inject
import app.setup.ThirdPartyInitializer

class InstaBugInitializer : Initializer<Unit> {

    @Inject
    lateinit var instaBugHelper: ThirdPartyInitializer

    fun initialize(context: Context) {
        (context as AppComponentProvider).appComponent.inject(this)
        instaBugHelper.observeFwfStatus()
    }

    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
