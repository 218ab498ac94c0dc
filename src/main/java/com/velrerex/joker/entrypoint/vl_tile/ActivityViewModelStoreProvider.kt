/*
 * Hands out the hosting activity's ViewModelStore, so view models created through it are shared at
 * activity scope; call it only while the fragment is attached.
 */
package com.velrerex.joker.entrypoint.vl_tile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStoreOwner = fragment.requireActivity()
        return viewModelStoreOwner.viewModelStore
    }
}
