package app.basket9

import app.flags.AbTestGroup
import app.flags.RemoteFlags
import featureflags.MenuV1Flags
import featureflags.PdpFwfFlag

class MenuFwfHelper(
    private val fwfHelper: RemoteFlags
) {

    /**
     * True for any group of the product details test but CONTROL. Passes "product_details" as both
     * string arguments, the same pattern getCartGroup uses with "cart".
     */
    fun isFwfEnabled() =
        fwfHelper.resolveFlag(
            fwfHelper.flagGroupThirteen.getVariantFlag(PdpFwfFlag.PDP_FWF_AB),
            "product_details",
            "product_details"
        ) != AbTestGroup.CONTROL

    /**
     * The menu is kept in the DTO cache only for users in a variation of the menu v1 test.
     */
    fun isMenuCacheEnabled() =
        fwfHelper.resolveFlag(
            fwfHelper.flagGroupFifteen.getVariantFlag(MenuV1Flags.MENU_V1_AB),
            "menu",
            "menu"
        ) != AbTestGroup.CONTROL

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
