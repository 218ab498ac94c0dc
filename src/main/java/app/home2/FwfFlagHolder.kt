/*
 * Answers isEnabled from one remote flag, read once on first call and cached after that.
 */
package app.home2

import app.flags.RemoteFlags
import featureflags.HomeFlags

class FwfFlagHolder(
    private val fwfHelper: RemoteFlags
) : FeatureFlagHolder {

    private val enabledFlag by lazy {
        fwfHelper.getFlagGroupFour().isEnabled(HomeFlags.MEMORY_LEAKS_FIX)
    }

    override fun isEnabled(): Boolean = enabledFlag
}
