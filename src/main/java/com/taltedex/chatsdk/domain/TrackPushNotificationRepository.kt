package com.taltedex.chatsdk.domain

import com.taltedex.chatsdk.domain.model.PushNotificationData
import com.taltedex.chatsdk.network.http.TrackPushNotificationService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the tracking call asynchronously and reports the outcome once through the listener.
 */
class TrackPushNotificationRepository(
    private val service: TrackPushNotificationService,
) {
    fun trackPushNotification(
        data: PushNotificationData,
        resultListener: (Result<Unit>) -> Unit,
    ) {
        service.trackPushNotification(data.country, data).enqueue(object : Callback<Unit> {
            override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                if (response.isSuccessful) {
                    resultListener(Result.success(Unit))
                } else {
                    resultListener(Result.failure(IllegalStateException("Tracking failed with HTTP ${response.code()}")))
                }
            }

            override fun onFailure(call: Call<Unit>, t: Throwable) {
                resultListener(Result.failure(t))
            }
        })
    }
}
