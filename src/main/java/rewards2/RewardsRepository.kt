/*
 * Wraps the rewards SDK repository and turns its results into app models: how-it-works items are
 * copied field by field, and loyalty discounts become one applicable discount. Both Singles
 * subscribe on the io scheduler, so the SDK calls run off the caller's thread.
 */
package rewards2

import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import app.howitworks.HowItWorksItem
import discount.UserApplicableDiscount
import rewards.RewardsRepository as RewardsSdkRepository
import rewards.HowItWorksItem as SdkHowItWorksItem
import rewards.UserLoyaltyDiscount

open class RewardsRepository(
    private val rewardsApi: RewardsSdkRepository
) {

    fun fetchHowItWorks(): Single<List<HowItWorksItem>> =
        rewardsApi
            .getHowItWorks()
            .map { it.toHIWModelList() }
            .subscribeOn(Schedulers.io())

    private fun List<SdkHowItWorksItem>.toHIWModelList(): List<HowItWorksItem> =
        map { HowItWorksItem(it.title, it.description, it.icon) }

    fun fetchApplicableDiscount(branchId: String): Single<UserApplicableDiscount> =
        rewardsApi
            .getLoyaltyDiscounts(null, branchId)
            .subscribeOn(Schedulers.io())
            .map { it.toDiscountResult() }

    /**
     * Only the first discount counts, and an empty list gives a default UserApplicableDiscount.
     * Title and detail are joined with one space, e.g. "10% off" and "today" become "10% off
     * today".
     */
    private fun List<UserLoyaltyDiscount>.toDiscountResult(): UserApplicableDiscount = firstOrNull()?.let {
        UserApplicableDiscount("${it.checkoutDiscountTitle} ${it.checkoutDiscountDetail}")
    } ?: UserApplicableDiscount()
}
