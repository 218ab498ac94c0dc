/*
 * No-argument function that always returns the fixed label "onTabReselected".
 */
package com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment

internal object MenuFragmentTabReselectedLabel : () -> String {
    override fun invoke() = "onTabReselected"
}
