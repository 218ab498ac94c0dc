/*
 * Supplies the QC screens with three repositories, each built from the APIs passed in, and a view
 * model factory. Each provider method builds a new object on every call, and the class holds no
 * state of its own.
 */
package ixvomex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.filter.list.HsVendorOptionsRepository
import app.filter.list.VendorOptionsRepository
import app.talnebex.SwimlaneRepository
import app.talnebex.SwimlaneRepositoryImpl
import app.talnebex.VendorsRepository
import app.talnebex.VendorsRepositoryImpl
import app.util3.SchedulerTransformers
import com.velrerex.net.HsApi
import com.velrerex.net.obvifen.ObviFenApi
import com.velrerex.vendor.HsVendorApi
import ixvomex.listing.IxvoMexListViewModel
import javax.inject.Provider

class QcServicesModule {

    fun provideVendorDataSource(vendorApi: HsVendorApi): VendorOptionsRepository {
        return HsVendorOptionsRepository(vendorApi)
    }

    /**
     * The returned repository is built on HsApi together with the given SchedulerTransformers.
     */
    fun provideSubscriptionRepository(
        hsApi: HsApi,
        subscriptionTransformer: SchedulerTransformers,
    ): SwimlaneRepository {
        return SwimlaneRepositoryImpl(hsApi, subscriptionTransformer)
    }

    /**
     * One VendorsRepositoryImpl gets both the vendor API and the ObviFen API.
     */
    fun provideCatalogRepository(
        vendorApi: HsVendorApi,
        qCommerceApi: ObviFenApi,
    ): VendorsRepository {
        return VendorsRepositoryImpl(vendorApi, qCommerceApi)
    }

    /** The listing screen's view models, looked up by class as QcViewModelFactory does. */
    fun provideViewModelFactory(
        listViewModel: Provider<IxvoMexListViewModel>,
    ): ViewModelProvider.Factory = QcViewModelFactory(
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            IxvoMexListViewModel::class.java to Provider<ViewModel> { listViewModel.get() }
        )
    )
}
