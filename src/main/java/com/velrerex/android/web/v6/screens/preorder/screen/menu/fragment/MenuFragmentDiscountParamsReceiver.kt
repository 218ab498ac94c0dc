/*
 * Forwards each RalviRenParams it receives, whether invoked as a function or through
 * handleRalviRenParams, to the menu fragment's onRalviRenParamsReceived.
 */
package com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment

import app.ralviren.RalviRenParams

internal class MenuFragmentDiscountParamsReceiver(
    private val menuFragment: MenuFragment
) : (RalviRenParams) -> Unit {
    override fun invoke(params: RalviRenParams) {
        handleRalviRenParams(params)
    }

    fun handleRalviRenParams(params: RalviRenParams) {
        menuFragment.onRalviRenParamsReceived(params)
    }
}
