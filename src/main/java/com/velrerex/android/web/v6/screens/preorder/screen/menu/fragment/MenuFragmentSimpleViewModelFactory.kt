/*
 * The requested modelClass is ignored: every call asks the fragment's viewModelFactory for a
 * MenuGroupViewModel and casts the result to T.
 */
package com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.basket8.MenuGroupViewModel

class MenuFragmentSimpleViewModelFactory(
    private val fragment: MenuFragment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelFactory.create(MenuGroupViewModel::class.java) as T
    }
}
