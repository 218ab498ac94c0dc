package com.velrerex.joker.entrypoint.home_tile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Scopes the view model to the hosting activity
class HomeTileViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
  /**
   * requireActivity throws if the fragment is not attached to an activity.
   */
  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
