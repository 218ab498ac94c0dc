/*
 * Declares an Rx-based store of recent searches, scoped by user and chain ids: the read methods
 * return Single, while clearing, deleting and saving return Completable.
 */
package app.search2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.velrerex.ixsavia.data.search.RecentSearch

interface RecentSearchDataSource {
    fun getRecentSearches(userId: String, chainId: String, ): Single<List<RecentSearch>>
    fun getRecentSearchesFor(target: String, userId: String, chainId: String, ): Single<List<RecentSearch>>
    /**
     * Emits one RecentSearch for the target rather than a list.
     */
    fun getRecentSearch(target: String, userId: String, chainId: String, ): Single<RecentSearch>
    fun clearRecentSearches(userId: String, chainId: String): Completable
    fun deleteRecentSearch(item: RecentSearch): Completable
    /** Stores [item], replacing the stored search with the same id. */
    fun saveRecentSearch(item: RecentSearch): Completable
}
