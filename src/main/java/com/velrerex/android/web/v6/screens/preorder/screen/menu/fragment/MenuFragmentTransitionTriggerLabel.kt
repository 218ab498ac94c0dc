/*
 * No-argument function that always returns the fixed label "onTransitionTrigger".
 */
package com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment

internal object MenuFragmentTransitionTriggerLabel : () -> String {
    override fun invoke(): String {
        return "onTransitionTrigger"
    }

}
