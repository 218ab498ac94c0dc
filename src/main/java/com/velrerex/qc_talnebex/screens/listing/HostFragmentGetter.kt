package com.velrerex.qc_talnebex.screens.listing

import androidx.fragment.app.Fragment

/**
 * Returns the wrapped fragment itself; no host lookup is performed.
 */
class HostFragmentGetter(private val fragment: Fragment) : () -> Fragment {
    // Supplies the fragment itself as the owner
    override fun invoke(): Fragment {
        return fragment
    }
}
