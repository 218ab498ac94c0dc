/*
 * Contract the application object implements so the offersComponent extension can reach the
 * filters component.
 */
package app.offers.di

interface OffersComponentProvider {
    val offersComponent: OffersFiltersComponent
}
