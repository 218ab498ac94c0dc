/*
 * Hands back the same captured fragment on every call, as a producer lambda.
 */
package com.velrerex.nordavo.screens.listing

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
