/*
 * Defines the fragment injector together with a nested factory that builds it from offers, rewards
 * and subscription repositories.
 */
package swimlane2

import com.velrerex.menu_discount_swimlane.RalviRenSwimlaneFragment
import offers.UserOffersRepository
import rewards.RewardsRepository
import subscription.model.SubscriptionRepository

/**
 * Injects swimlane dependencies into RalviRenSwimlaneFragment.
 */
interface RalviRenSwimlaneInjector {
    fun inject(fragment: RalviRenSwimlaneFragment)

    interface RalviRenSwimlaneComponentFactory {
        // Each call yields an injector backed by the three repositories passed in.
        fun create(
            offersApi: UserOffersRepository,
            rewardsApi: RewardsRepository,
            hsSubscriptionApi: SubscriptionRepository,
        ): RalviRenSwimlaneInjector
    }
}
