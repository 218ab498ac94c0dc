/*
 * Validates push data, then hands it to the repository resolved from Koin, which reports to the
 * same listener.
 */
package com.taltedex.chatsdk

import com.taltedex.chatsdk.domain.TrackPushNotificationRepository
import com.taltedex.chatsdk.domain.model.PushNotificationData
import app.chatsdk.di.KoinStarter

object PushNotificationTracker {
    fun trackPushNotification(
        data: PushNotificationData,
        resultListener: ((Result<Unit>) -> Unit),
    ) {
        // Whitespace counts as blank, so a country of " " fails here without reaching the
        // repository.
        if (data.country.isBlank() || data.pushID.isBlank()) {
            resultListener.invoke(Result.failure(IllegalArgumentException("Invalid data. Country or PushId is blank")))
            return
        }
        KoinStarter.koin.get<TrackPushNotificationRepository>().trackPushNotification(data, resultListener)
    }
}
