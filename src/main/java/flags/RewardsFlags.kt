package flags

import featureflags.FwfFlags
import featureflags.isRewardsEnabled as rewardsProgramEnabled

/** Whether the Rewards program is on as a whole, read from the rewards flag group [flags]. */
fun isRewardsEnabled(flags: FwfFlags): Boolean = flags.rewardsProgramEnabled
