/*
 * Builds BrandVendorDataSource instances for the Paging library and posts each new one to
 * dataSources, so observers can reach its brandsLiveData. Each source takes the brand id set at
 * that moment, the current stored currency and an address resolved once. setBrandId must run
 * before create for the id to apply; otherwise the source uses -1.
 */
package app.vendor.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import address.SelectedAddressComponent
import storage.CountryPrefProvider
import app.model.Place2
import app.vendor.ui.VendorUiData
import app.vendor3.VendorRepository
import io.reactivex.disposables.CompositeDisposable

class BrandVendorDataSourceFactory(
    private val repository: VendorRepository,
    private val compositeDisposable: CompositeDisposable,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val countryPref: CountryPrefProvider
) : DataSource.Factory<Int, VendorUiData>() {

  private var dataSourceLiveData = MutableLiveData<BrandVendorDataSource>()
  /**
   * Resolved on the first create and reused by every later source. With no selected address, a
   * Place2 at 0.0, 0.0 is used.
   */
  private val address by lazy {
    selectedAddressComponent.getSelectedAddress() ?: Place2().apply {
      latitude = 0.0
      longitude = .0
    }
  }
  private var brandId = -1

  override fun create(): DataSource<Int, VendorUiData> {
    val dataSource =
        BrandVendorDataSource(repository, compositeDisposable, address, countryPref.currency,
            brandId)
    // postValue delivers the source to observers later, on the main thread.
    dataSourceLiveData.postValue(dataSource)
    return dataSource
  }

  val dataSources: LiveData<BrandVendorDataSource>
    get() = dataSourceLiveData

  fun setBrandId(brandId: Int) {
    this.brandId = brandId
  }
}
