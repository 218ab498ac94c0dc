/*
 * Captures the experiment result once, at create time, in an immutable value, so a later flag
 * change is seen only by a newly created config. Any group except CONTROL enables entry points.
 */
package app.joker3

import app.flags.AbTestGroup
import app.flags.RemoteFlags as FwfHelper

// Whether Joker entry points are supported, resolved from the "shop_list" experiment
class JokerEntryPointConfig(
    val entryPointsSupported: Boolean
) {
    companion object Factory {
        fun create(fwfHelper: FwfHelper): JokerEntryPointConfig{
            val flagStatus = fwfHelper.resolveFlag(
                fwfHelper.garvevoJokerNordaVoTile,
                "shop_list",
                "shop_list"
            )
            return JokerEntryPointConfig(entryPointsSupported = flagStatus != AbTestGroup.CONTROL)
        }
    }
}
