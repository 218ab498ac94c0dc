package app.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.l0_2
import app.base.TransactionEntryPointConfig
import app.di10.ComponentProvider
import app.result.DeliveryEntity
import app.search2.RecentSearchDataSource
import app.disposable.b_2
import com.velrerex.ixsavia.data.search.RecentSearch
import eb1.i0_2

class RecentSearchViewModel(
    private val searchDao: RecentSearchDataSource,
    compositeDisposable: b_2,
    ioDispatcher: i0_2
) : TransactionEntryPointConfig(compositeDisposable, ioDispatcher = ioDispatcher) {

    /**
     * The user and chain ids are read once, at construction. Later session changes are not picked
     * up by this instance.
     */
    private val userId = ComponentProvider.getComponent().session().customer().customerId
    private val chainId = ComponentProvider.getComponent().session().chain().chainId
    private val recentSearches = l0_2<DeliveryEntity<List<RecentSearch>>>()

    init {
        // Loading is posted before the query starts, so observers see a state straight away.
        recentSearches.m(DeliveryEntity.Loading())
        x61.a_2.b(
            compositeDisposable,
            x61.c_2.h(
                searchDao.selectByUserAndChain(userId, chainId)
                    .Q(y61.a_2.c())
                    .F(b61.a_2.a()),
                {
                    recentSearches.m(DeliveryEntity.Error(it))
                },
                {
                    recentSearches.m(DeliveryEntity.Success(it))
                }
            )
        )
    }

    /**
     * Exposed as read-only LiveData.
     */
    fun getRecentSearches(): LiveData<DeliveryEntity<List<RecentSearch>>> {
        return recentSearches
    }

    fun clearRecentSearches() {
        x61.a_2.b(
            compositeDisposable,
            x61.c_2.d(
                searchDao.deleteAll(userId, chainId)
                    .G(y61.a_2.c())
                    .y(b61.a_2.a()),
                {
                    // A failed delete replaces the shown list with Error.
                    recentSearches.m(DeliveryEntity.Error(it))
                },
                {
                    // On success an empty list is posted directly, without querying the source
                    // again.
                    recentSearches.m(DeliveryEntity.Success(emptyList()))
                }
            )
        )
    }

}
