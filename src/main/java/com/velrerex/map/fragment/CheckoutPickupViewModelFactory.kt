/*
 * Ignores the requested class and always returns a CheckoutPickupViewModel from the fragment's
 * injected factory, so the fragment must be injected before first use.
 */
package com.velrerex.map.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.map.viewmodel.CheckoutPickupViewModel

class CheckoutPickupViewModelFactory(
    private val fragment: CheckoutPickupMapFragment
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelFactory.create(CheckoutPickupViewModel::class.java) as T
    }
}
