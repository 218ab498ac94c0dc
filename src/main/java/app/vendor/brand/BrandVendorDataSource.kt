/*
 * Pages the branches of one brand near a fixed address for the Paging library. loadInitial asks
 * the repository for the first page without a key, and loadAfter asks by the key returned before.
 * Both map each item to VendorUiData with the given currency. loadInitial also publishes the
 * page's Brand through brandsLiveData, and errors post null there. loadBefore does nothing, so
 * paging only moves forward. Every request joins the shared CompositeDisposable, which cancels
 * them when it is cleared.
 */
package app.vendor.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.model.Place2
import com.velrerex.vendor.toGeographicLocation
import app.vendor.ui.VendorUiData
import app.vendor.ui.toVendorItem
import app.vendor3.VendorRepository
import com.velrerex.net.Page
import com.velrerex.vendor.Brand
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class BrandVendorDataSource(
    private val repository: VendorRepository,
    private val compositeDisposable: CompositeDisposable,
    private val address: Place2,
    private val currency: String,
    private val brandId: Int
) : PageKeyedDataSource<Int, VendorUiData>() {

  /**
   * postValue lets the repository callbacks update it from any thread; a null value marks a failed
   * load.
   */
  private var brands = MutableLiveData<Brand>()
  val brandsLiveData: LiveData<Brand>
    get() = brands

  override fun loadAfter(
      params: LoadParams<Int>, callback: LoadCallback<Int, VendorUiData>
  ) {
    compositeDisposable += repository.getVendorBranches(brandId,
        params.key,
        params.requestedLoadSize,
        address.toGeographicLocation()).subscribeBy(
        onError = {
          brands.postValue(null)
        },
        onSuccess = {
          val page = nextPage(it.paginationData, it.items.size)
          callback.onResult(it.items.map {
            it.toVendorItem(currency)
          }, page)
        })
  }

  override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, VendorUiData>) {
  }

  override fun loadInitial(
      params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, VendorUiData>
  ) {
    compositeDisposable += repository.getVendorBranches(brandId,
        address = address.toGeographicLocation()).subscribeBy(
        onError = {
          callback.onResult(emptyList(), null, null)
          brands.postValue(null)
        },
        onSuccess = {
          val page = nextPage(it.paginationData, it.items.size)
          callback.onResult(it.items.map {
            it.toVendorItem(currency)
          }, null, page)
          brands.postValue(it.brand)
        })
  }

  /** The following page key, or null when the loaded item count differs from the reported total. */
  private fun nextPage(pagination: Page.PaginationData, itemsCount: Int): Int? =
      (pagination.page + 1).takeIf { itemsCount == pagination.total }

}
