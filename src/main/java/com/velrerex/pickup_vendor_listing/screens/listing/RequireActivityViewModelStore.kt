/*
 * Supplies the host activity's ViewModelStore on demand, so view models kept there outlive this
 * fragment.
 */
package com.velrerex.pickup_vendor_listing.screens.listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns the [ViewModelStore] of the Fragment's Activity.
 */
internal class RequireActivityViewModelStore(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        return fragment.requireActivity().viewModelStore
    }
}
