/*
 * Adapts the fragment's injected factory for the lazy view model delegate, and reads it only when
 * create runs.
 */
package com.velrerex.referral.screens.addreferral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import referral.vm.ReferralViewModel

// Delegates creation to the fragment's injected factory
class ReferralViewModelFactory(
    private val fragment: ReferralCodeBottomFragment
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // ReferralViewModel is requested whatever modelClass is, so the cast holds only for that
        // class.
        return fragment.viewModelFactory.create(ReferralViewModel::class.java) as T
    }
}
