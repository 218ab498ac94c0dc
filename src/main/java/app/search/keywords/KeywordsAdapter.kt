/*
 * Keyword list adapter whose items are diffed with KeywordDiffCallback. Each row gets the
 * adapter's fixed type, Arabic flag and pre-search flag, plus its own keyword and position, and
 * every row shares the same callback.
 */
package app.search.keywords

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.pickup.keywords.PopularKeywordsCallback
import app.pickup.keywords.RecentKeywordView
import com.velrerex.vendor.SearchSuggestionSection.Keyword

class KeywordsAdapter(
    private val type: String?,
    private val popularKeywordsCallback: PopularKeywordsCallback,
    private val isArabic: Boolean,
    private val isPreSearch: Boolean
) : ListAdapter<Keyword, KeywordViewHolder>(KeywordDiffCallback()) {


    override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
        // This position is the index at bind time; on click, the holder uses its live adapter
        // position when that is valid.
        holder.bind(getItem(position), position, type, isArabic, isPreSearch)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder {
        // viewType is ignored; every row is a RecentKeywordView sharing one callback.
        return KeywordViewHolder(RecentKeywordView(parent.context), popularKeywordsCallback)
    }
}
