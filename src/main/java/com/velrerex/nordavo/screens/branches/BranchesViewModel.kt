/*
 * Pages one brand's vendors into LiveData and exposes that brand's details from the current data
 * source. The brand id goes into the factory before the pager is built from it. brandLiveData
 * follows the factory's dataSources and switches to each new source's brandsLiveData after an
 * invalidation.
 */
package com.velrerex.nordavo.screens.branches

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import base.BaseViewModel
import app.vendor.brand.BrandVendorDataSource
import app.vendor.brand.BrandVendorDataSourceFactory
import com.velrerex.vendor.Brand
import app.vendor.ui.VendorUiData

class BranchesViewModel(
    private val dataSourceFactory: BrandVendorDataSourceFactory,
    private val brandId: Int,
    compositeDisposable: io.reactivex.disposables.CompositeDisposable
) : BaseViewModel(compositeDisposable) {

    val pagedList: LiveData<PagedList<VendorUiData>>

    val brandLiveData: LiveData<Brand>

    init {
        // Must come before createPagedList, which hands this factory to the pager.
        dataSourceFactory.setBrandId(brandId)
        pagedList = createPagedList()
        brandLiveData = dataSourceFactory.dataSources.switchMap(::extractBrandLiveData)
    }

    private fun createPagedList(): LiveData<PagedList<VendorUiData>> {
        // Loads 50 items per page and asks for more within 25 items of the loaded end;
        // placeholders let the list count unloaded rows as null slots.
        val config: PagedList.Config = PagedList.Config.Builder()
            .setPageSize(50)
            .setEnablePlaceholders(true)
            .setPrefetchDistance(25)
            .build()
        return LivePagedListBuilder<Int, VendorUiData>(dataSourceFactory, config).build()
    }

    private fun extractBrandLiveData(branchesDataSource: BrandVendorDataSource): LiveData<Brand> {
        return branchesDataSource.brandsLiveData
    }

    fun invalidate() {
        // Does nothing before the first list is emitted; otherwise the pager builds a new data
        // source and emits a fresh list.
        pagedList.value?.dataSource?.invalidate()
    }

    /**
     * The fragment calls this with its brandId argument.
     */
    interface BranchesViewModelFactory {
        fun createViewModel(brandId: Int): BranchesViewModel
    }
}
