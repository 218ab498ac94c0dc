/*
 * Returns the hosting activity's view-model store on each call, so view models scoped to it are
 * shared; it throws while the fragment is detached.
 */
package com.velrerex.qc_talnebex.screens.listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
