/*
 * No-argument producer that returns the fragment given at construction on every call.
 */
package com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment

import androidx.fragment.app.Fragment

class MenuFragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
