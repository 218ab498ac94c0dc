/*
 * Supplies the host activity's ViewModelStore on each call, and requireActivity throws if the
 * fragment is not attached.
 */
package com.velrerex.android.web.v6.screens.main.fragments.newhome.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
  () -> ViewModelStore {
  override fun invoke(): ViewModelStore =
    fragment.requireActivity().viewModelStore
}
