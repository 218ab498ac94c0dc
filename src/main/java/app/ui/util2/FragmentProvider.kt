/*
 * Function object that returns the same fragment it was built with.
 */
package app.ui.util2

import androidx.fragment.app.Fragment

/** Provides just given [fragment][Fragment]. */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
       return fragment
    }
}
