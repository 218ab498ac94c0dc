/*
 * Works out, on each cart change, which delivery discount event to report and builds the
 * DpsCartData flags and tier data for it. buildCartData sends subscribers through
 * buildHsPlusCartData and resolveHsPlusEvent, and everyone else through resolveBasketEvent,
 * buildDpsData and shouldShowDeliveryFee. Both paths compare the new cart total against
 * lastCartValue and lastEvent from the previous call, and write those fields only after every
 * check has run, so calls must arrive in the order the cart changed. All tier lookups go through
 * findTierForValue, where a shared boundary belongs to the lower tier.
 */
package app.dps.cart

import com.velrerex.ixsavia.feature.cart.CartSummary
import com.velrerex.ixsavia.model.DpsCartData
import com.velrerex.ixsavia.model.DpsData
import com.velrerex.ixsavia.model.DpsEvent
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.ProgressInfo
import com.velrerex.ixsavia.model.Vendor
import com.velrerex.ixsavia.model.isTierCompleted
import app.config.ConfigurationParameters
import checkout.replacement.BasketDeliveryInfo
import checkout.replacement.DeliveryFee
import home.featureflags.HomeFeatureFlags
import app.ixsavia.ui.SyneTorFeatures

/**
 * A calculator for Dps discount calculation
 */
class DpsCartCalculator(private val flags: HomeFeatureFlags, private val config: ConfigurationParameters) {

    /**
     * States for keeping track of the last dps event and cart value
     */
    private var lastEvent: DpsEvent = DpsEvent.UNKNOWN
    private var lastCartValue: Float = 0f
    /**
     * Starts true and is only ever cleared, in buildCartData, when the previous event was
     * MOV_SUCCESS or no tier data could be built.
     */
    private var progressEnabled: Boolean = true

    /**
     * Returns null unless the non-subscriber vertical feature is on or the user has the HsPlus
     * subscription; subscribers take the HsPlus path and everyone else the tiered path. A null
     * cart summary counts as a total of 0.
     */
    fun buildCartData(viewState: Pair<List<Product>, CartSummary?>, vendor: Vendor, basketDeliveryInfo: BasketDeliveryInfo, hPlusMov: Float): DpsCartData? {
        if (SyneTorFeatures.isNonSubscriberVerticalFeatureEnabled() || SyneTorFeatures.hasHsPlusSubscription()) {
            if (SyneTorFeatures.hasHsPlusSubscription()){
                return buildHsPlusCartData(viewState, vendor, hPlusMov)
            } else {
                // Resolved before lastEvent and lastCartValue are overwritten, so every comparison
                // inside is against the previous call's cart.
                val currentEvent = resolveBasketEvent(
                    hasRdfOffer = basketDeliveryInfo.hasRdfOffer,
                    basketDeliveryFees = basketDeliveryInfo.basketDeliveryFee,
                    newCartCount = viewState.second?.total ?: 0f,
                    minimumOrderValue = vendor.minimumOrderValue,
                    hsPlusMov = hPlusMov,
                )
                val dpsData = buildDpsData(currentEvent, viewState, basketDeliveryInfo.basketDeliveryFee, basketDeliveryInfo.hasRdfOffer)
                val cartValue = viewState.second?.total ?: 0f

                // Checked against the previous event, before it is replaced below
                if(lastEvent == DpsEvent.MOV_SUCCESS || dpsData == null){
                    progressEnabled = false
                }

                val newCartData = DpsCartData(
                    shouldShowDeliveryFee(cartValue, viewState, basketDeliveryInfo, currentEvent),
                    hasCartItemsBelowMov(viewState, cartValue, vendor.minimumOrderValue, currentEvent),
                    progressEnabled,
                    currentEvent,
                    dpsData,
                )

                lastEvent = currentEvent
                lastCartValue = viewState.second?.total ?: 0f
                return newCartData
            }
        } else return null
    }

    /**
     * Subscribers get no tier data and progress turned off, and their first flag comes from
     * isCartUpdateNeeded rather than shouldShowDeliveryFee.
     */
    private fun buildHsPlusCartData(viewState: Pair<List<Product>, CartSummary?>, vendor: Vendor, hPlusMov: Float): DpsCartData {
        val newCartCount = viewState.second?.total ?: 0f
        val currentEvent: DpsEvent = resolveHsPlusEvent(hPlusMov, newCartCount, vendor.minimumOrderValue)

        val newCartData = DpsCartData(
            isCartUpdateNeeded(viewState, newCartCount, hPlusMov, currentEvent),
            hasCartItemsBelowMov(viewState, newCartCount, vendor.minimumOrderValue, currentEvent),
            false,
            currentEvent,
            null,
        )

        lastEvent = currentEvent
        lastCartValue = viewState.second?.total ?: 0f
        return newCartData
    }

    /**
     * With a minimum order value of 10 and hsPlusMov 20, a cart moving from 8 to 12 gives
     * MOV_SUCCESS, from 12 to 20 gives HS_PLUS_PROGRESS because progress is checked before
     * completion, and from 15 to 25 gives HS_PLUS_COMPLETED.
     */
    private fun resolveHsPlusEvent(
        hsPlusMov: Float,
        newCartCount: Float,
        minimumOrderValue: Float
    ): DpsEvent = when {
        isMovReached(newCartCount, minimumOrderValue, hsPlusMov) -> DpsEvent.MOV_SUCCESS
        isHsPlusProgress(newCartCount, hsPlusMov, minimumOrderValue) -> DpsEvent.HS_PLUS_PROGRESS
        isHsPlusCompleted(newCartCount, hsPlusMov, minimumOrderValue) -> DpsEvent.HS_PLUS_COMPLETED
        else -> DpsEvent.UNKNOWN
    }

    private fun isCartUpdateNeeded(
        viewState: Pair<List<Product>, CartSummary?>,
        newCartCount: Float,
        hsPlusMov: Float,
        currentEvent: DpsEvent
    ) = when {
        viewState.first.isEmpty() -> false
        // Above hsPlusMov the flag stays true only on the call that crossed it with an event: 15
        // to 25 with HS_PLUS_COMPLETED gives true, 25 to 30 gives false.
        newCartCount > hsPlusMov && (lastCartValue > hsPlusMov || currentEvent == DpsEvent.UNKNOWN) -> false
        else -> true
    }

    private fun hasCartItemsBelowMov(
        viewState: Pair<List<Product>, CartSummary?>,
        newCartCount: Float,
        minimumOrderValue: Float,
        dpsEvent: DpsEvent,
    ) = when {
        // True only for a non-empty cart that is either below the minimum order value or has just
        // reached it with MOV_SUCCESS.
        newCartCount < minimumOrderValue || dpsEvent == DpsEvent.MOV_SUCCESS -> {
            viewState.first.isNotEmpty()
        }
        else -> false
    }

    private fun resolveBasketEvent(
        hasRdfOffer: Boolean,
        basketDeliveryFees: List<DeliveryFee>,
        newCartCount: Float,
        minimumOrderValue: Float,
        hsPlusMov: Float,
    ): DpsEvent {
        val event: DpsEvent
        event = when {
            // An RDF offer suppresses every event, and any non-UNKNOWN event on the previous call
            // forces UNKNOWN now, so each event is reported for a single call.
            hasRdfOffer || lastEvent != DpsEvent.UNKNOWN -> DpsEvent.UNKNOWN
            isMovReached(newCartCount, minimumOrderValue, hsPlusMov) -> DpsEvent.MOV_SUCCESS
            // Tiers are only resolved for a non-empty list, which keeps the first() fallback in
            // findTierForValue from running on an empty one.
            basketDeliveryFees.isNotEmpty() -> resolveTierEvent(newCartCount, basketDeliveryFees)
            else -> DpsEvent.UNKNOWN
        }

        return event
    }

    private fun isHsPlusProgress(newCartCount: Float, hsPlusMov: Float, minimumOrderValue: Float) = when {
        hsPlusMov <= minimumOrderValue -> false
        newCartCount > minimumOrderValue && newCartCount <= hsPlusMov -> true
        else -> false
    }

    private fun isHsPlusCompleted(newCartCount: Float, hsPlusMov: Float, minimumOrderValue: Float) = when {
        hsPlusMov <= minimumOrderValue -> false
        // Only the call that crosses hsPlusMov from below counts; a cart already at or above it
        // last time gives false.
        lastCartValue < hsPlusMov && newCartCount >= hsPlusMov -> true
        else -> false
    }

    /**
     * True only on the call where the cart first enters [minimumOrderValue, hplusMov): with 10 and
     * 20, 8 to 12 is true, while 12 to 15 and 8 to 25 are false. When hplusMov does not exceed
     * minimumOrderValue it is never true.
     */
    private fun isMovReached(newCartCount: Float, minimumOrderValue: Float, hplusMov: Float) = when {
        lastCartValue >= minimumOrderValue -> false
        newCartCount >= minimumOrderValue && newCartCount < hplusMov -> true
        else -> false
    }

    private fun buildDpsData(
        dpsEvent: DpsEvent,
        viewState: Pair<List<Product>, CartSummary?>,
        basketDeliveryFees: List<DeliveryFee>,
        hasRdfOffer: Boolean
    ): DpsData? {
        // Tier data needs at least two tiers and no RDF offer; the null returned otherwise also
        // clears progressEnabled in buildCartData.
        if (!hasSingleTier(basketDeliveryFees) && !hasRdfOffer) {
            val tierInProgress = findTierForValue(basketDeliveryFees, viewState.second?.total ?: 0f)

            // With tiers [0,10], [10,20], [20,open], a total of 7 lies in the first tier, so
            // tierFrom is 10, 3 remains to reach and the next tier is looked up at 10.1. For the
            // open last tier tierFrom is Float.MAX_VALUE, adding 0.1f leaves it unchanged, and the
            // lookup returns that same tier.
            val tierFrom = tierInProgress.to ?: Float.MAX_VALUE
            val valueDiff = (tierFrom - (viewState.second?.total ?: 0f))
            // A cart value sitting exactly on the tier's upper bound still gets a value to reach
            val valueToReach = if (valueDiff == 0f) 0.1f else valueDiff

            val findTierForValue = findTierForValue(basketDeliveryFees, tierFrom + 0.1f)
            return DpsData(
                currentDeliverySaveGoal = calculateTierGap(
                    basketDeliveryFees,
                    viewState,
                    tierInProgress,
                    findTierForValue,
                    dpsEvent
                ),
                untilDeliveryGoalIsReached = valueToReach,
                progressInfo = buildProgressInfo(viewState, basketDeliveryFees),
                tiers = basketDeliveryFees
            )
        } else {
            return null
        }
    }

    private fun buildProgressInfo(viewState: Pair<List<Product>, CartSummary?>, basketDeliveryFees: List<DeliveryFee>): List<ProgressInfo> {
        val progressInfo = mutableListOf<ProgressInfo>()
        // return@let ends the whole loop at the first tier without an upper bound, so an open last
        // tier gets no entry.
        basketDeliveryFees.let { tiers ->
            tiers.forEachIndexed { index, _ ->
                val closestTo = tiers[index].to ?: return@let
                val cartValue = viewState.second?.total ?: 0f
                val closestFrom = tiers[index].from ?: 0f
                // Each entry holds the tier's width and how far the cart is past its start: tier
                // [10,20] with a cart of 7 gives (10, 0), with 15 gives (10, 5) and with 25 gives
                // (10, 15).
                progressInfo.add(
                    ProgressInfo(
                        closestTo - closestFrom,
                        if (cartValue <= closestFrom) 0f else cartValue - closestFrom
                    )
                )
            }
        }

        return progressInfo
    }

    private fun calculateTierGap(
        basketDeliveryFees: List<DeliveryFee>,
        viewState: Pair<List<Product>, CartSummary?>,
        tierInProgress: DeliveryFee,
        findTierForValue: DeliveryFee,
        dpsEvent: DpsEvent,
    ): Float {
        // A missing tier fee falls back to the cart subtotal and then to 0.
        val currentTierFee = tierInProgress.totalDeliveryFee
            ?: viewState.second?.subtotal ?: 0f

        val nextTierFee = findTierForValue.totalDeliveryFee
            ?: viewState.second?.subtotal ?: 0f

        // With tier fees 3, 2 and 1, a cart in the first tier gives 3 - 2 = 1 still to save. When
        // dpsEvent.isTierCompleted() holds, the tier below is found by looking up from minus 0.1:
        // in the second tier that gives 3 - 2 = 1 saved, while in the first tier the lookup at
        // -0.1 falls back to the same tier and gives 0.
        return if (dpsEvent.isTierCompleted()) {
            val currentEmptyTierFee = findTierForValue(basketDeliveryFees, ((tierInProgress.from ?: 0f) - 0.1f)).totalDeliveryFee
                ?: viewState.second?.subtotal ?: 0f

            currentEmptyTierFee - currentTierFee
        } else {
            currentTierFee - nextTierFee
        }
    }

    private fun resolveTierEvent(
        newCartCount: Float,
        basketDeliveryFees: List<DeliveryFee>
    ): DpsEvent {
        val oldCartTierIndex = findTierIndex(basketDeliveryFees, lastCartValue)
        val newCartTierIndex = findTierIndex(basketDeliveryFees, newCartCount)

        // With tiers [0,10], [10,20], [20,open], a move from 7 to 15 goes from index 0 to 1 and
        // gives TIER_SUCCESS, 7 to 25 reaches the last index and gives COMPLETED, and staying in a
        // tier or dropping gives UNKNOWN.
        return if (newCartTierIndex > oldCartTierIndex) {
            if (newCartTierIndex >= basketDeliveryFees.size - 1) DpsEvent.COMPLETED
            else DpsEvent.TIER_SUCCESS
        } else DpsEvent.UNKNOWN
    }

    /**
     * The looked-up tier always comes from the list itself, so indexOf returns a valid index.
     */
    private fun findTierIndex(basketDeliveryFees: List<DeliveryFee>, cartValue: Float): Int =
        basketDeliveryFees.indexOf(findTierForValue(basketDeliveryFees, cartValue))

    /**
     * Bounds are inclusive and tiers are searched in order, so a value on a shared boundary such
     * as 10 lands in the lower tier; a missing from counts as 0, a missing to as unbounded, and a
     * value in no tier falls back to the first tier. Callers here only pass lists already known to
     * be non-empty.
     */
    private fun findTierForValue(
        basketDeliveryFees: List<DeliveryFee>,
        cartValue: Float
    ) = basketDeliveryFees.find { (it.from ?: 0f) <= cartValue && cartValue <= (it.to ?: Float.MAX_VALUE) }
        ?: basketDeliveryFees.first()

    private fun shouldShowDeliveryFee(
        cartValue: Float,
        viewState: Pair<List<Product>, CartSummary?>,
        basketDeliveryFeeDetails: BasketDeliveryInfo,
        currentEvent: DpsEvent
    ) = when {
        // Past this line the list holds at least two tiers, so last() cannot throw.
        basketDeliveryFeeDetails.hasRdfOffer || hasSingleTier(basketDeliveryFeeDetails.basketDeliveryFee) -> false
        // Hidden once the cart is past the start of the last tier, unless it was below it last
        // time and an event fired; a null from on the last tier skips this check.
        basketDeliveryFeeDetails.basketDeliveryFee.last().from?.let {
            cartValue > it && (lastCartValue > it || currentEvent == DpsEvent.UNKNOWN)
        } == true -> false
        basketDeliveryFeeDetails.basketDeliveryFee.isNotEmpty() && viewState.first.isNotEmpty() -> true
        else -> false
    }

    companion object FeeTierHelper {
        /**
         * An empty list also counts as a single tier.
         */
        fun hasSingleTier(basketDeliveryFees: List<DeliveryFee>) = basketDeliveryFees.size < 2
    }
}
