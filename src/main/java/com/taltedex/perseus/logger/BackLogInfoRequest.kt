package com.taltedex.perseus.logger

import com.google.gson.annotations.SerializedName

/** The state of the unsent-hits queue, reported to the logging endpoint. */
data class BackLogInfoRequest(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("app_id") val appId: String,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("sdk_version") val sdkVersion: String,
    @SerializedName("backlog_size") val backlogSize: Int,
    @SerializedName("oldest_message_timestamp") val oldestMessageTimestamp: Long,
)
