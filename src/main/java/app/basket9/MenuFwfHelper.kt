package app.basket9

import app.flags.AbTestGroup
import app.flags.RemoteFlags
import featureflags.PdpFwfFlag

class MenuFwfHelper(
    private val fwfHelper: RemoteFlags
) {

    /**
     * Passes "product_details" as both string arguments, the same pattern getCartGroup uses with
     * "cart".
     */
    fun isProductDetailsFwfEnabled() =
        fwfHelper.flagGroupThirteen.flag(PdpFwfFlag.PDP_FWF_AB)
            .isEnabled(fwfHelper, "product_details", "product_details")

    /**
     * True only when the cart group resolves to VARIATION_1; every other group yields false.
     */
    fun isCartVariation() = getCartGroup() == AbTestGroup.VARIATION_1

    private fun getCartGroup(): AbTestGroup {
        return fwfHelper.resolveFlag(
            fwfHelper.atcOnMenuRevamp,
            "cart",
            "cart"
        )
    }
}
