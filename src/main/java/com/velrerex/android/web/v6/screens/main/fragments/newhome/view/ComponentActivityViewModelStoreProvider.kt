/*
 * Supplies the host activity's ViewModelStore, typed as a ComponentActivity, each time it is
 * invoked.
 */
package com.velrerex.android.web.v6.screens.main.fragments.newhome.view

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ComponentActivityViewModelStoreProvider(private val fragment: Fragment) :
  () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    // requireActivity throws IllegalStateException while the fragment is detached.
    val activity: ComponentActivity = fragment.requireActivity()
    return activity.viewModelStore
  }
}
