/*
 * Wraps a fragment as a function that returns that same fragment.
 */
package com.velrerex.referral.screens.addreferral

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
