package redirection

import app.flags.RemoteFlags
import featureflags.PickupFlag

/**
 * Only the exact string PICKUP_VENDOR_LISTING can redirect. Null or any other value returns false
 * before the remote flag is read.
 */
class PickupListingRedirect(
    private val fwfHelper: RemoteFlags
) {

    /**
     * Checks if the user should be redirected to the PICKUP_VENDOR_LISTING screen
     * based on the requested redirection and a remote flag value.
     *
     * @param redirection the value representing the intended redirection.
     * @return `true` if the user should be redirected, `false` otherwise.
     */
    fun shouldRedirect(redirection: String?): Boolean {
        // Check if the redirection is equal to "PICKUP_VENDOR_LISTING"
        if (redirection != "PICKUP_VENDOR_LISTING") return false

        // Check if the remote flag for separate pickup vl is enabled
        return fwfHelper.flagGroupSix.getVariantFlag(PickupFlag.SEPARATE_PICKUP_VL_AB).isEnabled(fwfHelper,
            "home", "home"
        )
    }
}
