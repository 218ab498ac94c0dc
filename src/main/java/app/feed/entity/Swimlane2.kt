/*
 * Models a swimlane keyed by the swimlaneId column. Its items are not stored with it, and Room
 * builds it through the two-argument constructor.
 */
package app.feed.entity

import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.PrimaryKey

class Swimlane2(
    @PrimaryKey @ColumnInfo(name = "swimlaneId") val id: Int = 1,
    val requestId: String,
    @Ignore val items: List<SwimlaneItemEntity>?,
){
    // Creates the swimlane without its items
    constructor(id: Int, requestId: String) : this(id, requestId, null)
}
