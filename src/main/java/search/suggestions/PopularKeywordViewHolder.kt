package search.suggestions

import app.base.BaseViewHolder
import app.search.suggest.PopularKeywordCallbacks
import app.search.suggest.RecentKeywordView
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.vendor.SearchSuggestionSection

class PopularKeywordViewHolder(
    itemView: RecentKeywordView,
    private val popularKeywordsCallback: PopularKeywordCallbacks?
) : BaseViewHolder(itemView) {

    fun bindKeyword(
        keyword: SearchSuggestionSection.Keyword,
        position: Int,
        keywordType: String?,
        isArabic: Boolean,
        isPreSearch: Boolean
    ) {
        (itemView as RecentKeywordView).bind(keyword.keyword, keywordType, isArabic)
        // The callback gets a 1-based rank: adapter position 0 is reported as 1. Each bind
        // replaces the listener, so clicks use the latest keyword; the position is read at click time.
        itemView.setOnClickListener {
            val currentPosition = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: position
            popularKeywordsCallback?.onKeywordClicked(
                keyword,
                currentPosition + 1,
                keywordType,
                isPreSearch
            )
        }
    }
}
