/*
 * Throwable handler that accepts any error and does nothing with it.
 */
package com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment

internal object MenuFragmentErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        /* Intentionally left blank */
    }

}
