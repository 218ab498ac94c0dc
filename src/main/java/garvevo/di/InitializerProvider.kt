/*
 * Builds a GarvevoInitializer by handing the context, settings holder and log callback unchanged
 * to the create method of GarvevoComponents.builder().
 */
package garvevo.di

import android.content.Context
import app.garvevo.GarvevoSettingsHolder
import app.tracking.MessageLevel

internal object InitializerProvider {
    fun createInitializer(
        applicationContext: Context,
        settingsProvider: GarvevoSettingsHolder,
        log: (MessageLevel, String, Map<String, Any>, Throwable?) -> Unit
    ): GarvevoInitializer =
        GarvevoComponents.builder().create(applicationContext, settingsProvider, log)
}
