/*
 * Computes absolute list positions for swimlane and premium vendors and splices those vendors into
 * paged vendor lists. computePremiumPositions and initSwimlanePositions must run before
 * injectVendors for the matching type, because they fill the lateinit position and vendor queues
 * that injectVendors consumes from the head across successive page calls. The two counters
 * accumulate injections of both types, so later pages can turn absolute positions into
 * page-relative indexes. Remote flags choose the premium interval and the swimlane spacing.
 */
package app.swimlanes

import app.flags.AbTestGroup
import app.flags.RemoteFlags as FwfHelper
import app.swimlane.view.SwimlaneVendor
import com.velrerex.net.Page
import featureflags.QcExperiment
import java.util.LinkedList

class SwimlanePositioner(private val fwfHelper: FwfHelper) {
    private lateinit var swimlanePositions: LinkedList<Int>
    private lateinit var premiumPositions: LinkedList<Int>
    private lateinit var swimlaneList: LinkedList<SwimlaneVendor>
    private lateinit var premiumList: LinkedList<SwimlaneVendor>
    /**
     * Both counters are summed in injectVendors to shift positions back by every vendor already
     * injected; neither init method resets them.
     */
    private var premiumCount: Int = 0
    private var swimlaneCount: Int = 0

    /**
     * Evaluated on every access rather than cached.
     */
    private val isNewPremiumLogicEnabled: Boolean
        get() = fwfHelper.qcShopsFwfProvider
                .getVariantFlag(QcExperiment.QC_ALLOW_PREMIUM_VENDORS_NEW_LOGIC)
                .resolve(fwfHelper, "shop_list", "shop_list")

    /**
     * Returns the interval at which premium vendors are injected.
     *
     * @param premiumVendorsEveryNewLogic interval used when the new premium logic is enabled
     */
    private fun resolvePremiumEvery(premiumVendorsEveryNewLogic: Int): Int {
        if (isNewPremiumLogicEnabled) {
            return premiumVendorsEveryNewLogic
        }

        val premiumVendorsEveryAbTestGroup = fwfHelper
                .resolveFlag(
                        fwfHelper.qcShopsFwfProvider.getVariantFlag(QcExperiment.QC_PREMIUM_VENDORS_EVERY_X_AB),
                        "shop_list",
                        "shop_list"
                )

        // A result of 0 makes computePremiumPositions put premium vendor i at position i.
        return when (premiumVendorsEveryAbTestGroup) {
            AbTestGroup.VARIATION_1 -> 2
            AbTestGroup.VARIATION_2 -> 3
            else -> 0
        }
    }

    private fun countInjected(injectType: InjectType) {
        if (injectType == InjectType.SWIMLANE) {
            swimlaneCount++
        } else {
            premiumCount++
        }
    }

    private val isZeroBasedSwimlane: Boolean
        get() =
            fwfHelper.qcShopsFwfProvider
                    .getVariantFlag(QcExperiment.QC_ZERO_BASED_SWIMLANE_AB)
                    .resolve(fwfHelper, "shop_list", "shop_list")

    /**
     * This is to calculate position of all premium vendors.
     */
    fun computePremiumPositions(
            premiumVendorsEveryNewLogic: Int,
            premiumList: List<SwimlaneVendor>
    ): LinkedList<Int> {
        this.premiumList = LinkedList(premiumList)
        premiumPositions = LinkedList()
        val size = premiumList.size
        val premiumEvery = resolvePremiumEvery(premiumVendorsEveryNewLogic)

        // Exactly one position is added per iteration, so premiumPositions.size equals i inside
        // the loop. With premiumEvery 2 and four vendors this gives 0, 1, 4, 5; with premiumEvery
        // 3 it gives 0, 1, 2, 6.
        for (i in 0 until size) {
            if (premiumEvery > 0) {
                premiumPositions.add(
                        if (i % premiumEvery == 0) 2 * premiumPositions.size
                        else
                            premiumPositions.last() + 1
                )
            } else {
                premiumPositions.add(i)
            }
        }

        return premiumPositions
    }


    fun initSwimlanePositions(list: List<SwimlaneVendor>?) {
        swimlaneList = LinkedList(list.orEmpty())
        swimlanePositions = LinkedList()
        val size = swimlaneList.size
        for (i in 0 until size) {
            // With an interval flag of 5 and one-based spacing the positions are 5, 11, 17;
            // zero-based they are 0, 6, 12. The extra i accounts for the swimlanes already
            // inserted before each one.
            val interval =
                    fwfHelper.qcShopsFwfProvider.getIntFlag(QcExperiment.QC_SWIMLANES_INTERVAL) * (i + if (isZeroBasedSwimlane) 0 else 1) + i
            swimlanePositions.add(interval)
        }
    }


    fun injectVendors(
            vendorsList: List<SwimlaneVendor>,
            stickyVendorsList: List<SwimlaneVendor>,
            injectType: InjectType,
            pagination: Page.PaginationData
    ): List<SwimlaneVendor> {
        val list = vendorsList.toMutableList()

        val positions: LinkedList<Int>
        val vendors: LinkedList<SwimlaneVendor>

        if (injectType == InjectType.SWIMLANE) {
            positions = swimlanePositions
            vendors = swimlaneList
        } else {
            positions = premiumPositions
            vendors = premiumList
        }

        // Taken once before the loop, so insertions made in this call do not shift the later
        // positions of this call.
        val injectedVendorsCount = swimlaneCount + premiumCount

        while (positions.isNotEmpty()) {
            val pageStartIndex = (pagination.page - 1) * pagination.total
            // Example: page 2, total 20, head position 25 and one earlier injection give
            // pageStartIndex 20 and index 25 - 20 - 1 = 4.
            var index: Int = positions.peek()!! - pageStartIndex - injectedVendorsCount
            val indexEnd: Boolean = positions.peek()!! < list.size
            val indexCanBeZero: Boolean = index < list.size

            if (indexEnd || indexCanBeZero) {
                // The head position is consumed even when nothing is inserted. On an empty list
                // the index is coerced to 0, fails the size check, and the vendor stays queued.
                index = positions.poll()!!.let { if (indexEnd) it else index.coerceAtLeast(0) }

                if (index < list.size) {
                    list.add(index, vendors.poll()!!)
                    countInjected(injectType)
                }

                continue
            }

            // A full page leaves the remaining positions and vendors queued for the next page's
            // call.
            if (list.size >= pagination.total) {
                break
            }

            // For a short page, all remaining vendors are appended at the end, and the positions
            // are cleared so later calls inject nothing more of this type.
            list += vendors
            positions.clear()

            break
        }

        // Sticky vendors always lead the returned list and are not counted in any position.
        val vendorsWithStickyOnes = buildList {
            addAll(stickyVendorsList)
            addAll(list)
        }

        return vendorsWithStickyOnes
    }
}
