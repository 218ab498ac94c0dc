/*
 * Returns the fragment it was built with on every invoke call.
 */
package com.velrerex.pickup_vendor_listing.screens.listing

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
