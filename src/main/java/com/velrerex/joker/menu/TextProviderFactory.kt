/*
 * Builds a TextProvider for the given tiers, preferring the remotely flagged JSON texts and
 * falling back to resource-based texts when FwfDrivenTextProvider.tryCreate returns null.
 */
package com.velrerex.joker.menu

import android.content.Context
import app.flags.RemoteFlags
import app.joker2.JokerTier
import com.google.gson.JsonObject

class TextProviderFactory(context: Context, private val fwfHelper: RemoteFlags) {
    private val resources = context.getResources()

    // region public api
    fun getTextProvider(
        offerTiers: List<JokerTier>
    ): TextProvider {
        val root: JsonObject = fwfHelper.getGarvevoJokerMenuBottomPanelTexts()
        return FwfDrivenTextProvider.tryCreate(offerTiers, root) ?: FallbackTextProvider(
            offerTiers,
            resources
        )
    }
}
