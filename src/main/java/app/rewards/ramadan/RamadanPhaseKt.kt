package app.rewards.ramadan

import com.velrerex.android.rewards.gamification.ramadan.HomeBannerAction

/**
 * Maps [HomeBannerAction] to its Ramadan phase name.
 * FIND_OUT_MORE → "pre-ramadan"
 * RewardsHome → "during-ramadan"
 */
fun HomeBannerAction.toPhaseName(): String =
    when (this) {
        // The when has no else branch, so any new HomeBannerAction must be mapped here before this
        // compiles.
        HomeBannerAction.FIND_OUT_MORE -> "pre-ramadan"
        HomeBannerAction.RewardsHome -> "during-ramadan"
    }
