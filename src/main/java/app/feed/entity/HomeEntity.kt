/*
 * Room row in the home table keyed by homeGridWidth; modules is marked @Ignore, so Room neither
 * stores nor fills it for this row.
 */
package app.feed.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "home")
data class HomeEntity(
    @PrimaryKey @ColumnInfo(name = "homeGridWidth") val homeGridWidth: Int,
    @Ignore val modules: List<HomeModuleEntity>? = null
)
