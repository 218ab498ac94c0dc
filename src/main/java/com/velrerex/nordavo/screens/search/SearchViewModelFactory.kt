/*
 * Builds the ViewModel through the fragment's qcSharedViewModelFactory, passing the home module's
 * redirection, or null when args or uiHomeModule is null.
 */
package com.velrerex.nordavo.screens.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SearchViewModelFactory(
    private val fragment: VendorsSearchFragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fragment.qcSharedViewModelFactory.create(fragment.args?.uiHomeModule?.redirection) as T

}
