/*
 * Supplies the hosting activity's ViewModelStore on each call; requireActivity throws if the
 * fragment is not attached.
 */
package com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MenuFragmentActivityStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
