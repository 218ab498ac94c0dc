/*
 * Stores one ranked item of a swimlane as a row in the swimlaneItems table. Its vendors are kept
 * out of that row.
 */
package app.feed.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Room builds rows through the secondary constructor because vendorEntities is ignored. The
 * optional meta adds a subHeadline column to each row.
 */
@Entity(tableName = "swimlaneItems")
data class SwimlaneItemEntity(
    @PrimaryKey @ColumnInfo(name = "swimlaneItemId") val id: String,
    val swimlaneItemSwimlaneId: String,
    val headline: String,
    val strategy: String,
    val ranking: Int,
    val swimlaneType: String,
    val layout: String?,
    @Embedded val meta: SwimlaneMeta?,
    @Ignore val vendorEntities: List<VendorEntity>?,
) {
    // Creates the item without its vendors
    constructor(
        id: String,
        swimlaneItemSwimlaneId: String,
        headline: String,
        strategy: String,
        ranking: Int,
        swimlaneType: String,
        layout: String?,
        meta: SwimlaneMeta?,
    ) : this(id, swimlaneItemSwimlaneId, headline, strategy, ranking, swimlaneType, layout, meta, null)
}
