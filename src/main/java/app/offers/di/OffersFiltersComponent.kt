/*
 * Dependency graph for the offers filters screen: builds it through Factory.create, injects
 * FiltersNoUIFragment, and supplies the ViewModel factory.
 */
package app.offers.di

import androidx.lifecycle.ViewModelProvider
import com.velrerex.android.offers.filters.FiltersNoUIFragment

interface OffersFiltersComponent {

    val viewModelFactory: ViewModelProvider.Factory

    /**
     * Fills the fragment's injectable members from this component's graph.
     */
    fun inject(fragment: FiltersNoUIFragment)

    interface Factory {
        fun create(): OffersFiltersComponent
    }
}
