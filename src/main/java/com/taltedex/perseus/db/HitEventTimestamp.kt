package com.taltedex.perseus.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by the event's millisecond timestamp; an event whose millisecond is taken already is
 * stored under the next free one. HitEventValues rows hang off this key.
 */
@Entity(tableName = HitEventTimestamp.TABLE_NAME)
data class HitEventTimestamp(
    @PrimaryKey @ColumnInfo(name = "timestamp") val timestamp: Long,
    @ColumnInfo(name = "payloadTimeStamp") val payloadTimeStamp: String,
    @ColumnInfo(name = "country") val country: String,
    @ColumnInfo(name = "advertisingId") val advertisingId: String,
    @ColumnInfo(name = "app_id") val appId: String,
    @ColumnInfo(name = "app_name") val appName: String,
    @ColumnInfo(name = "app_version_code") val appVersionCode: String,
    @ColumnInfo(name = "adjust_id") val adjustId: String,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "ua_id") val uaId: String,
    @ColumnInfo(name = "clientId") val clientId: String,
    @ColumnInfo(name = "session_id") val sessionId: String,
    @ColumnInfo(name = "sdkVersionName") val sdkVersionName: String,
    @ColumnInfo(name = "global_entity_id") val globalEntityId: String?,
    @ColumnInfo(name = "consent") val consent: String?,
    @ColumnInfo(name = "sessionOffset") val sessionOffset: Long = 0,
) {
    companion object {
        const val TIMESTAMP_COLUMN = "timestamp"
        const val TABLE_NAME = "tracking_perseus_events"
    }
}
