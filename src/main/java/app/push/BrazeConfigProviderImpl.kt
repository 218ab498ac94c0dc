/*
 * Builds a Braze configuration with Firebase Cloud Messaging registration turned on, using the
 * sender id given at construction.
 */
package app.push

import braze.config.BrazeConfigProvider
import com.braze.configuration.BrazeConfig

class BrazeConfigProviderImpl(private val fcmSenderId: String): BrazeConfigProvider {
    override fun getConfig() = BrazeConfig.Builder()
        .setIsFirebaseCloudMessagingRegistrationEnabled(true)
        .setFirebaseCloudMessagingSenderIdKey(fcmSenderId)
        .build()
}
