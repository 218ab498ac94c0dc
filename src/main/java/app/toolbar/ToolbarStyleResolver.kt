/*
 * Picks the toolbar style for an order screen from the order state and two remote flags.
 */
package app.toolbar

import app.flags.RemoteFlags
import com.velrerex.postorder.R
import featureflags.isNewOtpEnabled
import featureflags.isOtpV2Enabled

class ToolbarStyleResolver(private val fwfHelper: RemoteFlags) {

    /**
     * The flags are read only for an active order; new OTP off gives Legacy brandYellowPrimary,
     * and new OTP on gives Transparent when OTP v2 is on for this delivery type, else Legacy
     * NeutralSurfacePrimary titled order_tracking.
     */
    fun resolveToolbarStyle(isOrderActive: Boolean, isRestDelivery: Boolean): ToolbarStyle {
        return if (isOrderActive) {
            if (fwfHelper.isNewOtpEnabled())
                if (fwfHelper.isOtpV2Enabled(isRestDelivery))
                    ToolbarStyle.Transparent()
                else
                    ToolbarStyle.Legacy(R.color.NeutralSurfacePrimary, R.string.order_tracking)
            else
                ToolbarStyle.Legacy(R.color.brandYellowPrimary)
        } else {
            // An inactive order always gets a Legacy NeutralSurfacePrimary bar with no title.
            ToolbarStyle.Legacy(R.color.NeutralSurfacePrimary)
        }
    }
}
