package app.search2

import com.velrerex.ixsavia.data.search.RecentSearch
import z51.b_2
import z51.w_2

/**
 * Every query is scoped by both user id and chain id.
 */
interface RecentSearchDataSource {
    fun getRecentSearches(userId: String, chainId: String, ): w_2<List<RecentSearch>>
    fun getRecentSearchesFor(target: String, userId: String, chainId: String, ): w_2<List<RecentSearch>>
    fun getRecentSearch(target: String, userId: String, chainId: String, ): w_2<RecentSearch>
    fun clearRecentSearches(userId: String, chainId: String): b_2
    fun deleteRecentSearch(item: RecentSearch): b_2
}
