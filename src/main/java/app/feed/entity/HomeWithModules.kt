/*
 * Room query result that pairs one home row with every home_module row whose homeModuleHomeId
 * equals its homeGridWidth.
 */
package app.feed.entity

import androidx.room.Embedded
import androidx.room.Relation

data class HomeWithModules(
    @Embedded
    val homeEntity: HomeEntity,
    @Relation(parentColumn = "homeGridWidth", entityColumn = "homeModuleHomeId")
    val modules: List<HomeModuleEntity>
)
