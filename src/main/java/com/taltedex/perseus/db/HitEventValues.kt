/*
 * Stores an event's key/value pairs as child rows under the parent's millisecond key, one row per
 * event_type, and the CASCADE foreign key deletes them with their parent.
 */
package com.taltedex.perseus.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * A second value with the same timestamp and event_type collides on the composite primary key.
 */
@Entity(
    tableName = HitEventValues.TABLE_NAME,
    primaryKeys = ["timestamp", "event_type"],
    foreignKeys = [
        ForeignKey(
            entity = HitEventTimestamp::class,
            parentColumns = ["timestamp"],
            childColumns = ["timestamp"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class HitEventValues(
    @ColumnInfo(name = "timestamp") val timestamp: Long,
    @ColumnInfo(name = "event_type") val key: String,
    @ColumnInfo(name = "event_value") val value: String,
    @ColumnInfo(name = "id") val id: Int = 0
) {
    companion object {
        const val TIMESTAMP_COLUMN = "timestamp"
        const val TABLE_NAME = "HitEventValues"
    }
}
