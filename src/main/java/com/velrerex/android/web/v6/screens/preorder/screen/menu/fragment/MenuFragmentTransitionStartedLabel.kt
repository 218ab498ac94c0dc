/*
 * No-argument function that always returns the fixed label "onTransitionStarted".
 */
package com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment

internal object MenuFragmentTransitionStartedLabel : () -> String {
    override fun invoke(): String {
        return "onTransitionStarted"
    }

}
