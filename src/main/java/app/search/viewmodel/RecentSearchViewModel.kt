/*
 * Exposes a user's recent searches as LiveData in Loading, Success or Error states. Construction
 * starts the load at once, and clearRecentSearches writes to the same LiveData, so observers see
 * the cleared list or the failure without subscribing again. Both calls run the data source on the
 * IO scheduler, deliver on the main thread and add their subscription to the composite disposable.
 */
package app.search.viewmodel

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.LiveData
import base.BaseViewModel as TransactionEntryPointConfig
import app.di10.ComponentProvider
import resource.Resource as DeliveryEntity
import app.search2.RecentSearchDataSource
import com.velrerex.ixsavia.data.search.RecentSearch

class RecentSearchViewModel(
    private val searchDao: RecentSearchDataSource,
    compositeDisposable: CompositeDisposable,
    ioDispatcher: CoroutineDispatcher
) : TransactionEntryPointConfig(compositeDisposable, ioDispatcher = ioDispatcher) {

    /**
     * userId and chainId are read once per instance, so this view model does not see any later
     * change in the configuration parameters.
     */
    private val userId = ComponentProvider.getComponent().configurationParameters.customerInfo.customerId
    private val chainId = ComponentProvider.getComponent().configurationParameters.gtmDetails.chainId
    private val recentSearches = MutableLiveData<DeliveryEntity<List<RecentSearch>>>()

    init {
        // Loading is posted before the subscription starts, so observers see it before any result.
        recentSearches.postValue(DeliveryEntity.Loading())
        compositeDisposable.add((searchDao.getRecentSearches(userId, chainId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())).subscribeBy({
                    recentSearches.postValue(DeliveryEntity.Error(it))
                },
                {
                    recentSearches.postValue(DeliveryEntity.Success(it))
                }
            )
        )
    }

    fun getRecentSearches(): LiveData<DeliveryEntity<List<RecentSearch>>> {
        return recentSearches
    }

    fun clearRecentSearches() {
        compositeDisposable.add((searchDao.clearRecentSearches(userId, chainId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())).subscribeBy({
                    recentSearches.postValue(DeliveryEntity.Error(it))
                },
                {
                    // A successful clear posts an empty list directly instead of reloading from
                    // the data source.
                    recentSearches.postValue(DeliveryEntity.Success(emptyList()))
                }
            )
        )
    }

}
