package com.velrerex.joker.entrypoint.home_banner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the view model store of the fragment's activity.
 */
class ViewModelStoreSupplier
(private val fragment: Fragment) : () -> ViewModelStore {
    // requireActivity throws IllegalStateException if the fragment is not attached.
    override fun invoke() = fragment.requireActivity().viewModelStore
}
