package joker3

import app.helpers.PriceFormatter
import com.velrerex.android.web.v6.screens.joker.menu.MenuState
import app.joker2.JokerOfferManager
import com.velrerex.joker.JokerOfferState
import com.velrerex.joker.OfferTier
import app.joker2.VendorContentMeta
import com.velrerex.joker.menu.JokerLabelCalculator
import com.velrerex.joker.menu.TextProvider
import com.velrerex.joker.menu.TierProgressionCalculator
import java.time.Duration

/**
 *
 * Builds the joker progress states from offer tiers and cart value.
 *
 */
object JokerProgressCalculator {

    /**
     * Returns (cart value, null) when no tier is achieved; otherwise returns (amount above the
     * achieved tier's minValue, cart value).
     */
    fun cartValueRange(
        offerTiers: List<OfferTier>,
        currentCartValue: Double
    ): Pair<Double, Double?> {
        val achievedTier = JokerLabelCalculator.getAchievedTier(offerTiers, currentCartValue)
        return if (achievedTier == null) {
            // No tier achieved yet, so there is no upper bound
            currentCartValue to null
        } else {
            // Calculate progress within the achieved tier
            val discountValue = currentCartValue - achievedTier.minValue
            // Example: an achieved tier with minValue 50 and a cart of 80 give (30.0, 80.0).
            discountValue to currentCartValue
        }
    }

    /**
     * fetches progress percentage for joker offer based on cart value
     */
    fun progressPercent(offerTiers: List<OfferTier>, currentCartValue: Double): Int {
        // The last tier's maxValue counts as a full bar; last() throws NoSuchElementException on
        // an empty list.
        val maxSpend = offerTiers.last().maxValue
        // Capped at 100: with maxValue 200, a cart of 50 gives 25 and a cart of 250 gives 100.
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
     * Fully calculates the JokerProgressState for the given parameters.
     */
    fun buildProgress(
        offerTiers: List<OfferTier>,
        timer: Duration,
        headerText: String?,
        currentCartValue: Double,
        ctaAvailable: Boolean,
        vendorContent: VendorContentMeta?,
        currency: String
    ): MenuState.JokerProgressState {
        val (rangeStart, rangeEnd) = cartValueRange(offerTiers, currentCartValue)
        val currencyCode = currency

        // Get tier progress from calculator
        val tracker = TierProgressionCalculator(offerTiers)
        // currentTier is used as the index of the next tier in offerTiers.
        val tierProgress = tracker.getTierProgress(currentCartValue)

        // Amount needed to reach the next tier
        val amountToNextTier = offerTiers
            .getOrNull(tierProgress.currentTier)
            ?.maxValue?.minus(currentCartValue)

        // Minimum value of the next tier (if applicable)
        val nextTierValue = offerTiers
            .getOrNull(tierProgress.currentTier)
            ?.minValue

        // Minimum value of the previous tier (if applicable)
        val previousTierValue = offerTiers
            .getOrNull(tierProgress.currentTier - 1)
            ?.minValue

        // Order matters: zero progress wins over currentTier 0, and currentTier equal to
        // offerTiers.size is matched before betweenTiers.
        val tierStatus = when {
            tierProgress.progress == 0 -> vendorContent?.tierStatusTexts?.atStart
            tierProgress.currentTier == 0 -> vendorContent?.tierStatusTexts?.atFirstTier
            tierProgress.currentTier == offerTiers.size -> vendorContent?.tierStatusTexts?.atLastTier
            tierProgress.currentTier > 0 -> vendorContent?.tierStatusTexts?.betweenTiers
            else -> null
        }

        return MenuState.JokerProgressState(
            tierProgress = tierProgress,
            headerText = headerText,
            tierStatus = tierStatus,
            vendorCustomTitle = vendorContent?.offerTitle,
            timeRemaining = timer,
            currentCartAmountToNextTierText = amountToNextTier?.let { formatPrice(it) },
            currentCartTierValueText = nextTierValue?.let { formatPrice(it) },
            currentCartPreviousTierValueText = previousTierValue?.let { formatPrice(it) },
            totalTiers = offerTiers.size,
            ctaAvailable = ctaAvailable,
            rangeStart = rangeStart,
            rangeEnd = rangeEnd,
            currency = currencyCode,
        )
    }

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
        offerTiers: List<OfferTier>,
        textProvider: TextProvider,
        currentCartValue: Double,
        timer: Duration,
        currency: String,
        language: String,
        ctaAvailable: Boolean
    ): MenuState.JokerOfferState {
        // Percent and range come from the tiers; the texts come only from the text provider.
        val progressPercent = progressPercent(offerTiers, currentCartValue)
        val (rangeStart, rangeEnd) = cartValueRange(offerTiers, currentCartValue)

        val textPair = textProvider.getTextsForCartValue(
            currentCartValue,
            currency,
            language
        )
        return MenuState.JokerOfferState(
            texts = textPair,
            dsCtaAvailable = ctaAvailable,
            rangeStart = rangeStart,
            rangeEnd = rangeEnd,
            progressPercent = progressPercent,
            remainingTime = timer,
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
