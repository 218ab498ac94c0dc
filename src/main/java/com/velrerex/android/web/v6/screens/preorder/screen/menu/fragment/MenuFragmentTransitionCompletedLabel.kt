/*
 * No-argument function that always returns the fixed label "onTransitionCompleted".
 */
package com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment

internal object MenuFragmentTransitionCompletedLabel : () -> String {
    override fun invoke(): String {
        return "onTransitionCompleted"
    }

}
