/*
 * Works out where swimlane and premium vendors go in a paged vendor list, then inserts them page
 * by page. Each compute method fills a queue of positions and a matching queue of vendors.
 * injectPositions later drains those queues in order, so the compute method for a given InjectType
 * must run before it is injected. The injected counts carry over between calls and shift later
 * pages.
 */
package app.shop.injection

import app.flags.AbTestGroup
import app.flags.RemoteFlags
import app.swimlane.view.SwimlaneDataSource
import app.swimlane.view.SwimlaneVendor
import com.velrerex.net.Page
import featureflags.SearchFlag
import java.util.LinkedList

/**
 * Computes the positions of swimlane and premium vendors and injects them into the paged vendor list.
 */
class PremiumSwimlanePlanner(
    private val fwfHelper: RemoteFlags,
    private val loadable: SwimlaneDataSource
) {

    /**
     * Position and vendor queues are read in pairs, and the head of one matches the head of the
     * other; injecting before the matching compute call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var swimlanePositions: LinkedList<Int>
    private lateinit var premiumPositions: LinkedList<Int>
    private lateinit var swimlaneList: LinkedList<SwimlaneVendor>
    private lateinit var premiumList: LinkedList<SwimlaneVendor>

    /**
     * Never reset here, so these counts add up across every injectPositions call of this instance.
     */
    private var premiumInjectedCount = 0
    private var swimlaneInjectedCount = 0

    private fun allowPremiumVendorsNewLogic(): Boolean {
        return fwfHelper.flagGroupOne.isEnabled(SearchFlag.ALLOW_PREMIUM_VENDORS_NEW_LOGIC)
    }

    /**
     * With the new-logic flag on, the caller's interval is used as is; otherwise the A/B group
     * picks 2 or 3, and any other group gives 0, which places premium vendors back to back.
     */
    private fun resolvePremiumInterval(premiumVendorsEvery: Int): Int {
        var interval = premiumVendorsEvery
        if (!allowPremiumVendorsNewLogic()) {
            val group = fwfHelper.resolveFlag(
                fwfHelper.sdPremiumVendorsEveryXAb,
                "shop_list",
                "shop_list"
            )
            interval = when (group) {
                AbTestGroup.VARIATION_1 -> 2
                AbTestGroup.VARIATION_2 -> 3
                else -> 0 // any other group, or none
            }
        }
        return interval
    }

    fun computePremiumPositions(premiumVendorsEveryNewLogic: Int, premiumList: List<SwimlaneVendor>): LinkedList<Int> {

        this.premiumList = LinkedList(premiumList)
        this.premiumPositions = LinkedList<Int>()

        var position: Int
        val premiumListEnd = premiumList.size
        val interval = resolvePremiumInterval(premiumVendorsEveryNewLogic)

        // With interval 2 and five vendors this yields 0,1,4,5,8: each group starts at twice the
        // count so far, and the rest follow one by one. Index 0 always starts a group, so last()
        // never sees an empty queue.
        for (index in 0 until premiumListEnd) {
            if (interval > 0) {
                position = if (index % interval == 0) {
                    2 * premiumPositions.size
                } else {
                    premiumPositions.last() + 1
                }
                premiumPositions.add(position)

            } else {
                premiumPositions.add(index)
            }
        }
        return premiumPositions
    }

    fun computeSwimlanePositions(list: List<SwimlaneVendor>?) {
        this.swimlaneList = LinkedList(list.orEmpty())
        this.swimlanePositions = LinkedList()

        val listEnd = swimlaneList.size
        // With swimlanesInterval 5 this gives 5,11,17 normally and 0,6,12 when zero-based; the
        // trailing +i counts the swimlanes already placed. A null list gives no positions.
        for (i in 0 until listEnd) {
            // zero-based swimlanes drop the one-slot offset before each swimlane
            val position = loadable.swimlanesInterval * (i + (1.takeUnless { isZeroBasedSwimlane() } ?: 0)) + i
            swimlanePositions.add(position)
        }
    }

    /**
     * Injects vendors at their respective positions in the list pickup and delivery screens,
     * including [pickupInjectType] and [pagination]
     *
     * @param vendorsList the current page items
     * @param pickupInjectType the injection type of the item, [InjectType]
     * @param pagination current list pagination, [Page.PaginationData]
     *
     * @return MutableList of [SwimlaneVendor] including newly injected positions
     */
    fun injectPositions(
        vendorsList: List<SwimlaneVendor>,
        pickupInjectType: InjectType,
        pagination: Page.PaginationData,
    ): List<SwimlaneVendor> {

        val currentResult = vendorsList.toMutableList()
        var correctPosition: Int
        var offset: Int
        val positions: LinkedList<Int>
        val source: LinkedList<SwimlaneVendor>
        if (pickupInjectType == InjectType.SWIMLANE) {
            positions = swimlanePositions
            source = swimlaneList
        } else {
            positions = premiumPositions
            source = premiumList
        }

        // Taken once before the loop, so injections made during this call do not shift the other
        // positions of the same page.
        val injectedCount = swimlaneInjectedCount + premiumInjectedCount

        while (positions.isNotEmpty()) {
            // Example: page 2 with total 20 gives offset 20, and absolute position 25 after 2
            // earlier injections becomes 3.
            offset = pagination.total * (pagination.page - 1)
            // Absolute position made page-relative: earlier pages and earlier injections are
            // removed.
            correctPosition = positions.peek() - offset - injectedCount

            if (positions.peek() < currentResult.size || correctPosition < currentResult.size) {
                // A position that already fits the current page is used unchanged.
                if (positions.peek() < currentResult.size) correctPosition = positions.peek()
                // The position is consumed even when it still lands beyond the list and no vendor
                // is inserted.
                val injectPosition = correctPosition.coerceAtLeast(0).also { positions.poll() }
                if (injectPosition < currentResult.size) {
                    currentResult.add(injectPosition, source.poll())
                    recordInjection(pickupInjectType)
                }

            } else if (currentResult.size < pagination.total) {
                currentResult.addAll(source)
                positions.clear()
            } else {
                // Positions beyond a full page stay queued for the next page.
                break
            }
        }
        return currentResult
    }

    private fun recordInjection(type: InjectType) {
        if (type == InjectType.SWIMLANE) {
            swimlaneInjectedCount++
        } else {
            premiumInjectedCount++
        }
    }

    private fun isZeroBasedSwimlane(): Boolean {
        return fwfHelper.flagGroupOne.getVariantFlag(SearchFlag.ZERO_BASED_SWIMLANE_AB)
            .track(fwfHelper, "shop_list", "shop_list")
    }
}
