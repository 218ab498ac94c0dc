/*
 * Implemented by the application so that any Context can reach the SortFilterComponent.
 */
package app.sortfilter.di

interface SortFilterComponentProvider {

    fun getSortFilterComponent() : SortFilterComponent
}
