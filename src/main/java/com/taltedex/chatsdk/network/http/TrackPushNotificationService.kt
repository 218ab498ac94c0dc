package com.taltedex.chatsdk.network.http

import com.taltedex.chatsdk.domain.model.PushNotificationData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Reports the delivery of a chat push notification to the chat backend.
 */
interface TrackPushNotificationService {
    @POST("push-notifications/track")
    fun trackPushNotification(
        @Header("X-Country") country: String,
        @Body data: PushNotificationData,
    ): Call<Unit>
}
