/*
 * Returns the same wrapped fragment on every call, as a zero-argument producer.
 */
package com.velrerex.nordavo.screens.search

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment

}
