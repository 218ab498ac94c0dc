/*
 * Converts the stored flag set into the SDK's SuperGraphEndpointsState, and a null receiver gives
 * that type's default constructor.
 */
package app.synetor

import com.velrerex.ixsavia.model.SuperGraphEndpointsState

fun QcSuperGraphEndpointsState?.toSuperGraphEndpointsState(): SuperGraphEndpointsState = this?.run {
    // The arguments are positional, so they must follow the constructor's parameter order.
    SuperGraphEndpointsState(
        getCartEnabled,
        postCartEnabled,
        postProductEnabled,
        getCampaignsEnabled,
        postComponentsEnabled,
        getBannersEnabled,
        postSearchEnabled,
        getProductEnabled,
        getCategoriesEnabled,
        postAutoCompleteEnabled,
        getSwimlanesEnabled,
    )
} ?: SuperGraphEndpointsState()
