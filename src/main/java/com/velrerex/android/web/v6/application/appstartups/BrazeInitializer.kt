/*
 * Sets up the Braze SDK through androidx App Startup. It pulls its config provider and listeners
 * from the app's dependency graph, configures Braze, tags the current user with a client id alias
 * when available, and then installs custom in-app message listeners. Injection has to run first,
 * since every lateinit field is read afterwards.
 */
package com.velrerex.android.web.v6.application.appstartups

import android.content.Context
import androidx.startup.Initializer
import braze.config.BrazeConfigProvider
import com.braze.Braze
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import app.di3.AppComponentProvider
import javax.inject.Inject
import app.setup.InAppHtmlActionListener
import app.setup.InAppMessageListener
import app.setup.PerseusHelper

class BrazeInitializer : Initializer<Unit> {

    @Inject
    lateinit var xmsBrazeConfigurator: BrazeConfigProvider

    @Inject
    lateinit var appboyInAppMessageManagerListener: InAppMessageListener

    @Inject
    lateinit var appboyHtmlInAppMessageActionListener: InAppHtmlActionListener

    /**
     * The cast requires the context passed in to implement AppComponentProvider; otherwise it
     * throws before anything is configured.
     */
    fun configure(context: Context) {
        (context as AppComponentProvider).appComponent.inject(this)

        val perseusHelper = PerseusHelper
        val brazeConfig = xmsBrazeConfigurator.getConfig()
        // Configures before anything fetches the instance: once it exists, Braze ignores configure.
        Braze.configure(context, brazeConfig)

        // The alias is added only when PerseusHelper reports it is initialized, and getCurrentUser
        // hands the user to the callback rather than returning it.
        if (perseusHelper.isInitialized) {
            Braze.getInstance(context).getCurrentUser { brazeUser ->
                brazeUser.addAlias(perseusHelper.perseusClientId, "perseus_client_id")
            }
        }

        // Subscribes the manager to in-app message events, then installs the listeners that handle
        // those messages and their HTML actions.
        BrazeInAppMessageManager.getInstance().apply {
            ensureSubscribedToInAppMessageEvents(context)
            setCustomInAppMessageManagerListener(appboyInAppMessageManagerListener)
            setCustomHtmlInAppMessageActionListener(appboyHtmlInAppMessageActionListener)
        }

    }

    override fun create(context: Context) {
        configure(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
