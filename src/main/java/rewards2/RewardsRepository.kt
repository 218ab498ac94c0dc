package rewards2

import app.howitworks.HowItWorksItem
import discount.UserApplicableDiscount
import rewards.RewardsSdkRepository
import rewards.SdkHowItWorksItem
import rewards.UserLoyaltyDiscount
import z51.w_2

class RewardsRepository(
    private val rewardsApi: RewardsSdkRepository
) {

    fun fetchHowItWorks(): w_2<List<HowItWorksItem>> =
        rewardsApi
            .getHowItWorks2()
            .C { it.toHIWModelList() }
            .Q(y61.a_2.c())

    private fun List<SdkHowItWorksItem>.toHIWModelList(): List<HowItWorksItem> =
        map { HowItWorksItem(it.title, it.description, it.icon) }

    fun fetchApplicableDiscount(branchId: String): w_2<UserApplicableDiscount> =
        rewardsApi
            .getLoyaltyDiscounts(null, branchId)
            .Q(y61.a_2.c())
            .C { it.toDiscountResult() }

    /**
     * Only the first discount is used; an empty list yields a default UserApplicableDiscount().
     */
    private fun List<UserLoyaltyDiscount>.toDiscountResult(): UserApplicableDiscount = firstOrNull()?.let {
        // Title and detail are joined by one space, e.g. "10% off" and "on groceries" give "10%
        // off on groceries".
        UserApplicableDiscount("${it.checkoutDiscountTitle} ${it.checkoutDiscountDetail}")
    } ?: UserApplicableDiscount()
}
