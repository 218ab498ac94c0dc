/*
 * Declares a component that takes the sort options bottom sheet and the sort-filter fragment
 * through inject overloads, and is built by a factory from an HsVendorApi.
 */
package app.sortfilter.di

import com.velrerex.sort_filter.bottomsheet.fragment.SortOptionsBottomSheetFragment
import com.velrerex.sort_filter.fragment.SortFilterFragment
import com.velrerex.vendor.HsVendorApi

interface SortFilterComponent {

    fun inject(fragment: SortOptionsBottomSheetFragment)

    fun inject(fragment: SortFilterFragment)


    interface SortFilterComponentFactory {
        fun create(vendorApi: HsVendorApi): SortFilterComponent
    }
}
