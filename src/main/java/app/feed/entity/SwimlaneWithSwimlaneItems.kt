/*
 * Lets Room load a swimlane together with every item whose swimlaneItemSwimlaneId matches its
 * swimlaneId.
 */
package app.feed.entity

import androidx.room.Embedded
import androidx.room.Relation

data class SwimlaneWithSwimlaneItems(
    @Embedded val swimlane: Swimlane2,
    @Relation(
        parentColumn = "swimlaneId",
        entityColumn = "swimlaneItemSwimlaneId"
    )
    val items: List<SwimlaneItemEntity>,
)
