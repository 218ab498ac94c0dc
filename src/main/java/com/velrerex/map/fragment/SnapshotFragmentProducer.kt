/*
 * Wraps a fixed fragment as a function returning it on every call.
 */
package com.velrerex.map.fragment

import androidx.fragment.app.Fragment

class SnapshotFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
