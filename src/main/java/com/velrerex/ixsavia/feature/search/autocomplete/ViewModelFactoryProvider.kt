/*
 * Producer given to viewModels that builds a new SearchViewModelFactory on each call.
 */
package com.velrerex.ixsavia.feature.search.autocomplete

class ViewModelFactoryProvider : Function0<SearchViewModelFactory> {
    override operator fun invoke() = SearchViewModelFactory()
}
