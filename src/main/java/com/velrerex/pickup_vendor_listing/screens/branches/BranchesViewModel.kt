/*
 * Builds a paged list of one brand's branches and a LiveData of the brand itself from a single
 * data source factory. The brand id is set on the factory before the paged list is built, so every
 * source it creates loads that brand. brandLiveData follows the source the factory last emitted,
 * so after refreshBranches the brand data comes from the new source.
 */
package com.velrerex.pickup_vendor_listing.screens.branches

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.vendor.ui.VendorUiData
import base.BaseViewModel
import com.velrerex.vendor.Brand
import app.vendor.brand.BrandVendorDataSource
import app.vendor.brand.BrandVendorDataSourceFactory

class BranchesViewModel
(
    private val dataSourceFactory: BrandVendorDataSourceFactory,
    private val brandId: Int,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(compositeDisposable) {

    interface BranchesViewModelFactory {
        fun create(brandId: Int): BranchesViewModel
    }

    val pagedBranches: LiveData<PagedList<VendorUiData>>
    val brandLiveData : LiveData<Brand>

    init {
        dataSourceFactory.setBrandId(brandId)
        pagedBranches = createPagedList()
        brandLiveData = dataSourceFactory.dataSources.switchMap {extractBrandLiveData(it)}
    }

    private fun createPagedList(): LiveData<PagedList<VendorUiData>> {
        // Pages hold 50 items, and the next page loads once the user scrolls within 25 items of
        // the loaded end.
        val pagedShopsConfig = PagedList.Config.Builder()
            .setPageSize(50)
            .setEnablePlaceholders(true)
            .setPrefetchDistance(25)
            .build()

        return LivePagedListBuilder(dataSourceFactory, pagedShopsConfig).build()
    }

    private fun extractBrandLiveData(source: BrandVendorDataSource)
            : LiveData<Brand> =
            source.brandsLiveData

    fun refreshBranches() {
        // Before the first list exists the value is null and nothing happens. Otherwise
        // invalidating makes the builder create a new source and a new list.
        pagedBranches.value?.dataSource?.invalidate()
    }

}
