/*
 * Declares two single-method interfaces: a factory builds an initializer from the application
 * context, the settings holder and a log callback, and that initializer then receives the
 * GarvevoSDK instance.
 */
package garvevo.di

import android.content.Context
import app.garvevo.GarvevoSettingsHolder
import app.tracking.MessageLevel
import com.taltedex.adtechsdk.GarvevoSDK

fun interface GarvevoInitializer {

    fun initialize(garveVoSdk: GarvevoSDK)

    fun interface InitializerFactory {

        fun create(
            application: Context,
            settingsProvider: GarvevoSettingsHolder,
            log: (MessageLevel, String, Map<String, Any>, Throwable?) -> Unit
        ): GarvevoInitializer
    }
}
