package app.feed.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per branch: branchId is the key, and the caller supplies it.
 */
@Entity(tableName = "basket")
data class Basket(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "branchId")
    val branchId: Int,
    @ColumnInfo(name = "isSelected")
    val isSelected: Boolean? = false
)
