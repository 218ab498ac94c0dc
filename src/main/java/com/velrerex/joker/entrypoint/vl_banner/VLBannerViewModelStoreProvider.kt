package com.velrerex.joker.entrypoint.vl_banner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Scopes the view model to the hosting activity
class VLBannerViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
  /**
   * requireActivity throws if the fragment is not attached to an activity.
   */
  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
