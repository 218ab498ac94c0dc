/*
 * Declares a suspending request to the given SDK for a number of creatives of the listed ad types
 * on a screen, with the result wrapped in Result2.
 */
package garvevo.display2

import garvevo.display.AdType
import garvevo.display.ScreenName
import app.tracking.Result2
import com.taltedex.adtechsdk.GarvevoSDK
import com.taltedex.adtechsdk.domain.model.Creative

interface CreativesFetcher {
    suspend fun fetchCreatives(
        sdk: GarvevoSDK,
        adTypes: List<AdType>,
        count: Int,
        screen: ScreenName,
    ): Result2<List<Creative>>
}
