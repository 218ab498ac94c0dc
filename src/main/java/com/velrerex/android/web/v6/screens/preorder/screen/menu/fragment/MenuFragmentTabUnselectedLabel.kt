/*
 * No-argument function that always returns the fixed label "onTabUnselected".
 */
package com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment

internal object MenuFragmentTabUnselectedLabel : () -> String {
    override fun invoke(): String {
        return "onTabUnselected"
    }
}
