/*
 * Maps one SDK Creative to an AdSessionTracker, wrapped in a Result2.
 */
package app.ads

import app.tracking.AdSessionTracker
import app.tracking.Result2
import com.taltedex.adtechsdk.domain.model.Creative

interface CreativeMapper {
    fun mapCreative(creative: Creative): Result2<AdSessionTracker>
}
