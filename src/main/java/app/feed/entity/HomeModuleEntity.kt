/*
 * Room row for one module in the home_module table, tied to its home through homeModuleHomeId,
 * which HomeWithModules matches against HomeEntity.homeGridWidth. Columns holding a list or nested
 * object (verticals, startingPoint, size and the metadata column) are written as JSON text by the
 * matching JsonMapper converters and parsed back on read.
 */
package app.feed.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The property redirectionMetadata lives in the column named metadata, so queries must use that
 * column name and not the property name.
 */
@Entity(tableName = "home_module")
data class HomeModuleEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "homeModuleHomeId") val homeModuleHomeId: Int,
    @ColumnInfo(name = "slug") val slug: String?,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "swimlaneConfig") val swimlaneConfig: String?,
    @ColumnInfo(name = "backgroundColor") val backgroundColor: String?,
    @ColumnInfo(name = "textColor") val textColor: String?,
    @ColumnInfo(name = "state") val state: String?,
    @ColumnInfo(name = "redirection") val redirection: String?,
    @ColumnInfo(name = "cornerImage") val cornerImage: String?,
    @ColumnInfo(name = "verticals") val verticals: List<String>?,
    @ColumnInfo(name = "startingPoint") val startingPoint: HomePointEntity?,
    @ColumnInfo(name = "size") val size: HomeSizeEntity?,
    @ColumnInfo(name = "metadata") val redirectionMetadata: RedirectionMetadataEntity?,
    @ColumnInfo(name = "homeSearchEnabled") val homeSearchEnabled: Boolean?,
    @ColumnInfo(name = "search_hint") val searchHint: String?,
    @ColumnInfo(name = "show_labels") val showLabels: Boolean
)
