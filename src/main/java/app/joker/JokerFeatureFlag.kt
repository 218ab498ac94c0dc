/*
 * Answers whether Joker V2 is on by checking its flag in getFlagGroupTwenty of the remote flags.
 */
package app.joker

import app.flags.RemoteFlags
import featureflags.JokerV2Flags

class JokerFeatureFlag(private val fwfHelper: RemoteFlags) {
    fun isJokerV2Enabled() =
        fwfHelper.getFlagGroupTwenty().isEnabled(JokerV2Flags.JOKER_V2_ENABLED)
}
