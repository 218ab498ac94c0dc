/*
 * Builds the search ViewModel by handing off to the fragment's shared factory, whatever class is
 * requested.
 */
package com.velrerex.pickup_vendor_listing.screens.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SearchViewModelFactory(private val fragment: PickupVendorsSearchFragment):
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val factory = fragment.qcSharedViewModelFactory

        val args = fragment.args

        // Null whenever any link in this chain is null, and still passed to create unchanged.
        val redirection= args?.uiHomeModule?.redirection

       return factory.create(redirection) as T
    }
}
