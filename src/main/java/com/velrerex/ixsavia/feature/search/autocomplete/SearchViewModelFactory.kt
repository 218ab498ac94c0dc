/*
 * Returns the search view model from ComponentProvider's component, cast to whatever type is
 * requested, without checking modelClass.
 */
package com.velrerex.ixsavia.feature.search.autocomplete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di10.ComponentProvider

class SearchViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ComponentProvider.getComponent().searchViewModel() as T
    }
}
