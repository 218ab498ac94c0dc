package com.velrerex.pickup_vendor_listing.screens.listing

import androidx.fragment.app.Fragment

/**
 * As the name suggests, returns the Fragment as a value.
 */
internal class FragmentValueProvider(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Returns the same fragment instance on every call, never a copy.
     */
    override fun invoke() = fragment
}
