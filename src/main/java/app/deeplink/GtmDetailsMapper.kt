/*
 * Turns a possibly null Delivery into a GTMDetails record, plus small string helpers for branch
 * status, swimlane vendor verticals, a sponsored tag and an order source screen. Each private
 * getter walks delivery, then branch, then restaurant, and falls back to an empty string or zero
 * when any link is null. buildGtmDetails calls every getter on the same delivery, so a missing
 * link blanks only the fields that depend on it.
 */
package app.deeplink

import app.swimlane.view.UISwimlane
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.ixsavia.model.GTMDetails

object GtmDetailsMapper {
    /** The one mapper; callers reach it as GtmDetailsMapper.instance. */
    @JvmStatic
    val instance: GtmDetailsMapper get() = this


    /**
     * A null delivery, branch or restaurant gives "" here; the name, rating and count getters use
     * the same three-step null check.
     */
    private fun getRestaurantId(delivery: Delivery?): String {
        return if (delivery != null
            && delivery.branch != null
            && delivery.branch.restaurant != null
        ) {
            delivery.branch.restaurant.id.toString()
        } else {
            "";
        }
    }

    private fun getRestaurantNameEn(delivery: Delivery?): String {
        return if (delivery != null
            && delivery.branch != null
            && delivery.branch.restaurant != null
        ) {
            delivery.branch.restaurant.nameEn
        } else {
            "";
        }
    }

    /**
     * Only delivery and branch are checked, so a branch id is still returned when the branch has
     * no restaurant.
     */
    private fun getBranchId(delivery: Delivery?): String {
        return if (delivery != null
            && delivery.branch != null
        ) {
            delivery.branch.id.toString()
        } else {
            "";
        }
    }

    /**
     * Falls back to 0.0, so a missing restaurant cannot be told apart from a rating of zero.
     */
    private fun getRestaurantRating(delivery: Delivery?): Double {
        return if (delivery != null
            && delivery.branch != null
            && delivery.branch.restaurant != null
        ) {
            delivery.branch.restaurant.rateAverage.toDouble()
        } else {
            0.0;
        }
    }


    private fun getRatingCount(delivery: Delivery?): Int {
        return if (delivery != null
            && delivery.branch != null
            && delivery.branch.restaurant != null
        ) {
            delivery.branch.restaurant.rateCount.toInt()
        } else {
            0;
        }
    }

    /**
     * A null delivery yields GTMDetails(eventOrigin, "", "", "", 0.0, 0, isStickyVendor). The
     * arguments are positional, so their order decides which field gets each value.
     */
    fun buildGtmDetails(
        delivery: Delivery?,
        eventOrigin: String,
        isStickyVendor: Boolean = false,
    ): GTMDetails {
        val restaurantNameEn = getRestaurantNameEn(delivery)
        val restaurantRating = getRestaurantRating(delivery)
        val branchId = getBranchId(delivery)
        val ratingCount = getRatingCount(delivery)
        val restaurantId = getRestaurantId(delivery)

        return GTMDetails(
            eventOrigin,
            restaurantId,
            branchId,
            restaurantNameEn,
            restaurantRating,
            ratingCount,
            isStickyVendor,
        )
    }

    /**
     * A null status, or "ready" or "open" in any letter case, becomes "open". Any other status,
     * such as "Closed", is returned as is with its original case. The delivery and its branch must
     * not be null.
     */
    fun getBranchStatus(delivery: Delivery): String {
        return when {
            delivery.branch.status == null -> "open"

            delivery.branch.status.equals("ready", ignoreCase = true) ||
                    delivery.branch.status.equals("open", ignoreCase = true) -> "open"

            else -> delivery.branch.status
        }
    }

    /**
     * Example: two items whose vendors have verticals ["a", "b"] and ["c"] give "a, b, c", because
     * joinToString uses ", " by default. An empty items list gives "" rather than null.
     */
    fun joinSwimlaneVendorIds(
        swimlane: UISwimlane?,
    ): String? {
        // This collects each vendor's vertical. An item whose vendors is null adds none. A null
        // swimlane or items list gives null.
        val swimlaneChildIds = swimlane?.items?.map { it ->
            it.vendors?.map { vendor -> vendor.vertical }?.filterNotNull()?.toList().orEmpty()
        }
        return swimlaneChildIds?.flatten()
            ?.filterNotNull()?.toList()
            ?.joinToString()
    }

    /**
     * The result depends only on the flag and is one of two fixed strings.
     */
    fun shopSponsoredTag(isShopSponsored: Boolean): String {
        return if (isShopSponsored) "True:nmr_NA__NA" else "False:nmr_NA__NA"
    }

    fun orderSourceScreen(isActiveOrder: Boolean): String {
        return if (isActiveOrder) "order_confirmation" else "order_history"
    }


}
