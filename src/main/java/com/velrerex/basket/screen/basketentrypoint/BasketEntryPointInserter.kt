/*
 * Adds the basket entry point fragment to the given container, replacing what is there, only when
 * no fragment tagged "BASKET_ENTRY_POINT" exists and the feature flag is enabled, so repeated show
 * calls add no extra copies.
 */
package com.velrerex.basket.screen.basketentrypoint

import androidx.fragment.app.FragmentManager
import app.basket3.BasketDialogLauncher
import basketflags.BasketFwfHelper

class BasketEntryPointInserter(
    private val basketFwfHelper: BasketFwfHelper
) : BasketDialogLauncher {

    private val tag = "BASKET_ENTRY_POINT"

    override fun show(childFragmentManager: FragmentManager, containerId: Int, eventOrigin: String) {
        if (childFragmentManager.findFragmentByTag(tag) == null &&
            basketFwfHelper.isEnabled()
        ) {
            childFragmentManager.beginTransaction()
                .replace(containerId, BasketEntryPointFragment.newInstance(eventOrigin), tag)
                .commit()
        }
    }
}
