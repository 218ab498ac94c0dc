/*
 * Room result that pairs one stored timestamp row with every value row carrying the same
 * timestamp, filled by the batch query.
 */
package com.taltedex.perseus.db

import androidx.room.Embedded
import androidx.room.Relation

class HitEvent {
    @Embedded
    var eventTimestamp: HitEventTimestamp? = null

    @Relation(
        parentColumn = HitEventTimestamp.TIMESTAMP_COLUMN,
        entityColumn = HitEventValues.TIMESTAMP_COLUMN
    )
    var eventValues: List<HitEventValues> = ArrayList()
}
