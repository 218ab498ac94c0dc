/*
 * Supplies the rider popup's view model by ignoring the requested class and always building a
 * RiderComponentViewModel through the fragment's injected factory, which must already be set.
 */
package com.velrerex.helpcenter.entrypoint.popup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.rider.RiderComponentViewModel

class ComponentViewModelFactory(private val fragment: HelpCenterEntryPointRiderPopupFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return fragment.viewModelFactory.create(RiderComponentViewModel::class.java) as T
    }
}
