package com.taltedex.chatsdk.network.http

import com.taltedex.chatsdk.network.http.model.ChannelUnreadCountResponse
import com.taltedex.chatsdk.network.http.model.RegisterPushTokenRequest
import com.taltedex.chatsdk.network.http.model.RemovePushTokenRequest
import com.taltedex.chatsdk.network.http.model.TotalUnreadCountResponse
import com.taltedex.chatsdk.network.http.model.UploadFileResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The chat backend's HTTP side: push token registration, unread counts and file uploads. The
 * socket carries everything else.
 */
internal interface ChatHttpService {
    @POST("users/{userId}/push-tokens")
    fun registerPushNotificationsToken(
        @Path("userId") userId: String,
        @Body request: RegisterPushTokenRequest
    ): Completable

    @HTTP(method = "DELETE", path = "users/{userId}/push-tokens", hasBody = true)
    fun unregisterPushNotificationsToken(
        @Path("userId") userId: String,
        @Body request: RemovePushTokenRequest
    ): Completable

    @GET("channels/{channelId}/unread-messages")
    fun getChannelUnreadMessagesCount(
        @Path("channelId") channelId: String
    ): Single<ChannelUnreadCountResponse>

    @GET("users/{userId}/unread-messages")
    fun getTotalUnreadMessagesCount(
        @Path("userId") userId: String
    ): Single<TotalUnreadCountResponse>

    @Multipart
    @POST("files")
    fun uploadFile(@Part file: MultipartBody.Part): Single<UploadFileResponse>

    companion object {
        fun getInstance(retrofit: Retrofit): ChatHttpService =
            retrofit.create(ChatHttpService::class.java)
    }
}
