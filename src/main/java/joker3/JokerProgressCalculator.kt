package joker3

import app.helpers.PriceFormatter
import com.velrerex.android.web.v6.screens.joker.menu.MenuState
import app.joker2.JokerOfferManager
import app.joker2.JokerOfferState
import app.joker2.JokerProgressMessages
import app.joker2.JokerTier
import app.joker2.VendorContentMeta
import com.velrerex.joker.menu.JokerLabelCalculator
import com.velrerex.joker.menu.TextProvider
import com.velrerex.joker.menu.TierProgressionCalculator
import java.time.Duration
import joker.JokerProgressBarMessageState
import joker.TierTarget

/**
 *
 * Builds the joker progress states from offer tiers and cart value.
 *
 */
object JokerProgressCalculator {

    /**
     * Returns (cart value, null) when no tier is achieved; otherwise returns (cart value less the
     * achieved tier's discount, cart value).
     */
    fun cartValueRange(
        offerTiers: List<JokerTier>,
        currentCartValue: Double
    ): Pair<Double, Double?> {
        val achievedTier = JokerLabelCalculator.getAchievedTier(offerTiers, currentCartValue)
        return if (achievedTier == null) {
            // No tier achieved yet, so there is no upper bound
            currentCartValue to null
        } else {
            // Price once the achieved tier's discount is taken off
            val discountValue = currentCartValue - achievedTier.discount
            // Example: an achieved tier with discount 10 and a cart of 80 give (70.0, 80.0).
            discountValue to currentCartValue
        }
    }

    /**
     * fetches progress percentage for joker offer based on cart value
     */
    fun progressPercent(offerTiers: List<JokerTier>, currentCartValue: Double): Int {
        // The last tier's minimum cart value counts as a full bar; last() throws
        // NoSuchElementException on an empty list.
        val maxSpend = offerTiers.last().minimumCartValue
        // Capped at 100: with a last tier at 200, a cart of 50 gives 25 and a cart of 250 gives 100.
        return (minOf(currentCartValue / maxSpend, 1.0) * 100).toInt()
    }

    private fun formatPrice(value: Double): String {
        val formatted = PriceFormatter.formatPrice(value)
        // Remove decimal if it's a whole number
        return if (formatted.endsWith(".00")) {
            // Example: "12.00" becomes "12", while "12.50" is returned unchanged.
            formatted.dropLast(3)
        } else {
            formatted
        }
    }

    /**
     * Fully calculates the JokerProgressState for the given parameters. headerText is the fee text
     * shown in the tier list. footerText, offerTitle and offerSubtitle carry the values filled into
     * the progress bar messages: the amount left to the next tier, the next tier's discount and the
     * last tier's discount (each null when it does not apply).
     */
    fun buildProgress(
        offerTiers: List<JokerTier>,
        timer: Duration,
        headerText: String?,
        currentCartValue: Double,
        ctaAvailable: Boolean,
        vendorContent: VendorContentMeta?,
        currency: String
    ): MenuState.JokerProgressState {
        val (priceAfterDiscount, strokePrice) = cartValueRange(offerTiers, currentCartValue)

        // Get tier progress from calculator; currentTier is the number of tiers reached, so it is
        // also the index of the next tier in offerTiers.
        val tracker = TierProgressionCalculator(offerTiers.map { TierTarget(it.minimumCartValue) })
        val tierProgress = tracker.getTierProgress(currentCartValue)
        val nextTier = offerTiers.getOrNull(tierProgress.currentTier)

        // Amount needed to reach the next tier, and that tier's discount
        val amountToNextTier = nextTier?.minimumCartValue?.minus(currentCartValue)
        val nextTierDiscount = nextTier?.discount
        // The last tier's discount, once every tier is reached
        val lastTierDiscount = offerTiers.lastOrNull()?.discount?.takeIf { nextTier == null }

        // Order matters: zero progress wins over currentTier 0, and currentTier equal to
        // offerTiers.size is matched before the in-between state.
        val messages = vendorContent?.progressBarMessages
        val tierStatus = when {
            tierProgress.progress == 0 -> messages?.noItemsInCartState
            tierProgress.currentTier == 0 -> messages?.noTierReachedState
            tierProgress.currentTier == offerTiers.size -> messages?.reachedLastTierState
            tierProgress.currentTier > 0 -> messages?.reachedAnyTierState
            else -> null
        }

        return MenuState.JokerProgressState(
            tierProgressModel = tierProgress,
            headerText = headerText,
            tierStatus = tierStatus?.toProgressMessages(),
            tiers = vendorContent?.tierBasedTileMessages,
            timer = timer,
            offerTitle = nextTierDiscount?.let { formatPrice(it) },
            offerSubtitle = lastTierDiscount?.let { formatPrice(it) },
            footerText = amountToNextTier?.let { formatPrice(it) },
            progressPercent = progressPercent(offerTiers, currentCartValue),
            dynamicMovEnabled = ctaAvailable,
            priceDiff = priceAfterDiscount,
            strokePrice = strokePrice,
            currency = currency,
        )
    }

    private fun JokerProgressBarMessageState.toProgressMessages() =
        JokerProgressMessages(messageAboveProgressBar, messageBelowProgressBar)

    internal fun findAchievedTier(jokerOfferManager: JokerOfferManager, currentCartValue: Double): JokerLabelCalculator.AchievedTier {
        // Any state other than Available gives a null offerInfo, which is still passed to
        // getAchievedTier.
        val current = jokerOfferManager.state as? JokerOfferState.Available
        val offerInfo = current?.offerInfo;
        return JokerLabelCalculator.getAchievedTier(offerInfo, currentCartValue)
    }

    /**
     * Builds a MenuState.JokerOfferState for the current cart value.
     */
    private fun buildCartState(
        offerTiers: List<JokerTier>,
        textProvider: TextProvider,
        currentCartValue: Double,
        timer: Duration,
        currency: String,
        language: String,
        ctaAvailable: Boolean
    ): MenuState.JokerOfferState {
        // Percent and range come from the tiers; the texts come only from the text provider.
        val progressPercent = progressPercent(offerTiers, currentCartValue)
        val (mainPrice, strokePrice) = cartValueRange(offerTiers, currentCartValue)

        val textPair = textProvider.getTextsForCartValue(
            currentCartValue,
            currency,
            language
        )
        return MenuState.JokerOfferState(
            textPair = textPair,
            enabled = ctaAvailable,
            mainPrice = mainPrice,
            strokePrice = strokePrice,
            progress = progressPercent,
            offerRemainingDuration = timer,
            currency = currency
        )
    }

    /**
     * build cart state from offer manager
     */
    @JvmStatic
    fun fromOfferState(
        jokerOfferManager: JokerOfferManager,
        currentCartValue: Double,
        ctaAvailable: Boolean,
        currency: String,
        language: String,
    ): MenuState.JokerOfferState {
        // Precondition: state must be Available, otherwise this cast throws ClassCastException.
        val offerState = jokerOfferManager.state as JokerOfferState.Available
        val offerTiers = offerState.offerInfo.tiers
        val textProvider = offerState.textProvider
        // remainingTime must already hold a value, otherwise !! throws NullPointerException.
        val timer = jokerOfferManager.remainingTime.value!!
        return buildCartState(
            offerTiers = offerTiers,
            textProvider,
            currentCartValue,
            timer,
            currency,
            language,
            ctaAvailable
        )
    }
}
