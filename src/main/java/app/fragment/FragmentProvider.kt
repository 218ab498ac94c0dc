/*
 * Lets an implementer hand out an androidx Fragment through one read-only property.
 */
package app.fragment

import androidx.fragment.app.Fragment

interface FragmentProvider {

    val fragment: Fragment

}
