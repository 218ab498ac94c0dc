package com.velrerex.qc_item_replacement.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(
    private val fragment: JalveRaHeaderFragment
): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; this always returns an JalveRaViewModel from the injected
        // factory.
        val viewModel = fragment.viewModelFactory.create(JalveRaViewModel::class.java)
        return viewModel as T
    }
}
