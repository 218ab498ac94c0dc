/*
 * Fills an analytics Bundle with Joker offer attributes for a given cart total. A Dagger assisted
 * factory supplies the entry point, which is mapped once to a JokerScreen helper whose eventOrigin
 * tags every bundle. The offer manager supplies the time figures and the achieved-tier lookup.
 */
package joker

import android.os.Bundle
import androidx.core.os.bundleOf
import attributes.AttributesProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.joker.entry.JokerEntryPoint
import app.joker2.JokerOfferManager
import joker2.JokerAnalytics.JokerScreen
import joker2.OfferTimeCalculator
import joker3.JokerProgressCalculator

class JokerAttributesProvider @AssistedInject constructor(
    private val jokerOfferManager: JokerOfferManager,
    @Assisted entryPoint: JokerEntryPoint
) : AttributesProvider {

    @AssistedFactory
    interface JokerAttributesFactory {
        fun create(entryPoint: JokerEntryPoint): JokerAttributesProvider
    }

    companion object

    private val entryPointHelper = JokerScreen.fromEntryPoint(entryPoint)
    override fun putJokerAttributes(attributes: Bundle, total: Double) {


        // Computed on each call from the passed total; with no achieved tier, the discount below
        // falls back to 0.0.
        val tierInfo = JokerProgressCalculator.findAchievedTier(jokerOfferManager, total)

        // putAll adds these keys to the caller's bundle and overwrites any keys of the same name
        // already in it.
        attributes.putAll(
            bundleOf(
                "jokerTimeLeft" to OfferTimeCalculator.getJokerTimeLeft(jokerOfferManager),
                "jokerDuration" to OfferTimeCalculator.getJokerDuration(jokerOfferManager),
                "tierNumber" to tierInfo.index,
                "jokerDiscountValue" to (tierInfo.tier?.discount ?: 0.0),
                "eventOrigin" to entryPointHelper.eventOrigin
            )
        )
    }
}
