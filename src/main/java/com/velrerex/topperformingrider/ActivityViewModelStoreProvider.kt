/*
 * Gives a fragment its hosting activity's ViewModelStore when invoked; requireActivity throws if
 * the fragment is detached.
 */
package com.velrerex.topperformingrider

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
