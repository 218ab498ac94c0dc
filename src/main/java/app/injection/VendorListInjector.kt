/*
 * Builds queues of target positions for swimlane and premium vendors, then splices those vendors
 * into each loaded page of the vendor list. computeSwimlanePositions and computePremiumPositions
 * must run before injectVendors, because they initialize the lateinit queues it polls.
 * injectVendors takes positions and vendors from the front of the queues, leaving unplaced ones
 * for later pages. The two counters carry across calls how many vendors have been inserted.
 */
package app.injection

import app.flags.AbTestGroup
import app.flags.RemoteFlags
import app.swimlane.view.SwimlaneDataSource
import app.swimlane.view.SwimlaneVendor
import com.velrerex.net.Page
import featureflags.SearchFlag
import java.util.LinkedList

class VendorListInjector(
    private val fwfHelper: RemoteFlags,
    private val loadable: SwimlaneDataSource
) {
    private lateinit var swimlaneList: LinkedList<SwimlaneVendor>
    private lateinit var premiumList: LinkedList<SwimlaneVendor>

    private lateinit var swimlanePositions: LinkedList<Int>
    private lateinit var premiumPositions: LinkedList<Int>

    private var premiumCount = 0
    private var swimlaneCount = 0


    private fun isPremiumVendorsNewLogicEnabled() =
        fwfHelper.flagGroupOne.isEnabled(SearchFlag.ALLOW_PREMIUM_VENDORS_NEW_LOGIC)

    /**
     * With the new-logic flag on, the caller's spacing is used as is. Otherwise the AB group picks
     * 2, 3 or 0, and a value of 0 or less makes computePremiumPositions place premium vendors at
     * consecutive positions.
     */
    private fun computePremiumEvery(premiumVendorsEvery: Int): Int {
        return if (isPremiumVendorsNewLogicEnabled()) {
            premiumVendorsEvery
        } else {
            // The same screen id for shop lists with and without categories.
            when (fwfHelper.resolveFlag(fwfHelper.sdPremiumVendorsEveryXAb, "shop_list", "shop_list")) {
                AbTestGroup.VARIATION_1 -> 2
                AbTestGroup.VARIATION_2 -> 3
                else -> 0
            }
        }
    }

    private fun countInjected(injectType: VendorInjectType) {
        if (injectType == VendorInjectType.SWIMLANE) {
            swimlaneCount++
        } else {
            premiumCount++
        }
    }


    private fun isZeroBasedSwimlaneEnabled() = fwfHelper
        .flagGroupOne
        .experiment(SearchFlag.ZERO_BASED_SWIMLANE_AB)
        .isEnabled(fwfHelper, "shop_list", "shop_list")

    fun computePremiumPositions(
        premiumVendorsEveryNewLogic: Int,
        premiumList: List<SwimlaneVendor>
    ): LinkedList<Int> {
        this.premiumList = LinkedList(premiumList)
        this.premiumPositions = LinkedList()
        val size = premiumList.size
        val every = computePremiumEvery(premiumVendorsEveryNewLogic)
        for (i in 0 until size) {

            if (every > 0) {

                // Every 'every'-th vendor starts a new run at twice the count placed so far, and
                // the others follow the previous position. With every=2 and four vendors this
                // yields 0, 1, 4, 5, and with every=3 it yields 0, 1, 2, 6.
                val first = i % every == 0
                premiumPositions.add(
                    if (first) {
                        2 * this.premiumPositions.size
                    } else {
                        (this.premiumPositions.last() + 1)
                    }
                )
            } else {
                this.premiumPositions.add(i)
            }

        }

        return this.premiumPositions
    }

    fun computeSwimlanePositions(list: List<SwimlaneVendor>?) {
        this.swimlaneList = LinkedList(list ?: emptyList())
        this.swimlanePositions = LinkedList()

        val size = swimlaneList.size

        for (i in 0 until size) {
            // Interval 5 gives 5, 11, 17 one-based or 0, 6, 12 zero-based; the added i accounts
            // for the swimlanes already inserted before this one.
            val index = loadable.swimlanesInterval * (i + (if (isZeroBasedSwimlaneEnabled()) 0 else 1)) + i
            this.swimlanePositions.add(index)
        }
    }


    fun injectVendors(vendorsList: List<SwimlaneVendor>, injectType: VendorInjectType, pagination: Page.PaginationData): List<SwimlaneVendor> {
        val list = vendorsList.toMutableList()
        val positions = if (injectType == VendorInjectType.SWIMLANE) swimlanePositions else premiumPositions

        val injection = if (injectType == VendorInjectType.SWIMLANE) swimlaneList else premiumList
        // Read once per call, so insertions made during this call don't shift the offset.
        val injectedSoFar = swimlaneCount + premiumCount
        while (true) {
            if (positions.isEmpty()) {
                break
            }

            // Position relative to the current page
            val offset = positions.peek() - ((pagination.page - 1) * pagination.total) - injectedSoFar

            // A position is tried as an absolute index first, then via offset relative to this
            // page: page 2 of 20 with nothing injected maps position 25 to index 5.
            val positionChecker = (positions.peek() < list.size)
            val offsetChecker = (offset < list.size)
            val isLastPageBreakerDetected = list.size < pagination.total

            if (positionChecker || offsetChecker) {

                val index = if (positionChecker) positions.poll() else offset.coerceAtLeast(0).also { positions.poll() }

                if (index < list.size) {
                    list.add(index, injection.poll())
                    countInjected(injectType)
                }
            } else if (isLastPageBreakerDetected) {
                // A page shorter than the page size is treated as the last one, so the leftover
                // vendors are appended at its end.
                list.addAll(injection)
                positions.clear()
                break
            } else {
                // The remaining positions belong to later pages and stay queued.
                break
            }

        }

        return list

    }

}
