package com.velrerex.qc_talnebex.screens.listing

import androidx.fragment.app.Fragment

/**
 * Returns the wrapped fragment unchanged; no parent lookup happens here.
 */
class ParentFragmentGetter(private val fragment: Fragment) : () -> Fragment {
    // Supplies the fragment itself as the owner
    override fun invoke(): Fragment {
        return fragment
    }
}
