/*
 * Shows keywords in a RecyclerView list. Each row is a new RecentKeywordView wrapped in
 * PopularKeywordViewHolder, and KeywordDiffCallback diffs the lists passed to submitList. Keyword
 * type, language and pre-search flags are fixed for each adapter and passed to every bind along
 * with the shared click callback.
 */
package search.suggestions

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.search.suggest.PopularKeywordCallbacks
import app.search.suggest.RecentKeywordView
import com.velrerex.vendor.SearchSuggestionSection

class PopularKeywordsAdapter(
    private val keywordType: String?,
    private val popularKeywordsCallback: PopularKeywordCallbacks,
    private val isArabic: Boolean,
    private val isPreSearch: Boolean
) : ListAdapter<SearchSuggestionSection.Keyword, PopularKeywordViewHolder>(KeywordDiffCallback()) {

    override fun onBindViewHolder(holder: PopularKeywordViewHolder, position: Int) {
        // The bind-time position is only a fallback; the holder reads the current position at
        // click time and reports it to the callback as a 1-based rank.
        holder.bindKeyword(
            getItem(position),
            position,
            keywordType,
            isArabic,
            isPreSearch
        )
    }

    /**
     * There is a single view type, so every row uses the same view and shares the same callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularKeywordViewHolder {
        return PopularKeywordViewHolder(
            RecentKeywordView(parent.context),
            popularKeywordsCallback
        )
    }
}
