package com.velrerex.postorder.components.ordertracking.ramadandonationsbanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// Builds the banner view model through the fragment's injected factory.
class BannerViewModelFactory(
    private val fragment: RamadanDonationsBannerFragment
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds BannerViewModel; the fragment must already be injected.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (fragment.viewModelFactory.create(BannerViewModel::class.java)) as T
    }
}
