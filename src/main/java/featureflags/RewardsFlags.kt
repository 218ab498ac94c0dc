package featureflags

import app.flags.RemoteFlags

/**
 * Based on flags & experiments, determine if we should hide the Rewards program features.
 */
internal fun FwfFlags.shouldHideRewards(fwfHelper: RemoteFlags, screenName: String, screenType: String): Boolean =
    !getBooleanFlag(RewardsFlag.REWARDS) ||
        !getVariantFlag(RewardsFlag.REWARDS_AB).resolveFlag(fwfHelper, screenName, screenType)

/**
 * Is the Rewards program enabled entirely?
 */
val FwfFlags.isRewardsEnabled: Boolean
    get() = getBooleanFlag(RewardsFlag.REWARDS) && getVariantFlag(RewardsFlag.REWARDS_AB).isEnabled

/**
 * Is the Rewards program enabled together with the hmarket flag?
 */
val FwfFlags.isRewardsHmarketEnabled: Boolean
    get() = isRewardsEnabled && getBooleanFlag(RewardsFlag.REWARDS_HMARKET)

/**
 * Does the user have the home game banner enabled?
 */
val FwfFlags.isRewardsHomeGameBannerEnabled: Boolean
    get() = isRewardsEnabled && getIntFlag(RewardsFlag.REWARDS_HOME_GAME_BANNER) != 0

/**
 * The side menu entry needs both the whole program and its own boolean flag.
 */
val FwfFlags.isRewardsSideMenuEnabled
    get() = isRewardsEnabled && getBooleanFlag(RewardsFlag.REWARDS_SIDE_MENU_ENTRY_POINT)

fun FwfFlags.isSubFeatureHidden(
    subFeature: RewardsFlag,
    fwfHelper: RemoteFlags,
    screenName: String,
    screenType: String
): Boolean {
    // Hidden when Rewards is hidden for this screen or when the sub-feature's own boolean flag is
    // off; either check alone is enough.
    return shouldHideRewards(fwfHelper, screenName, screenType) || !getBooleanFlag(
        subFeature
    )
}
