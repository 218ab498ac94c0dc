/*
 * Shows one keyword in a RecentKeywordView and forwards clicks to the optional
 * PopularKeywordsCallback, along with the keyword's type and pre-search flag. The position is
 * reported one-based.
 */
package app.search.keywords

import android.view.View
import app.base.BaseViewHolder
import app.pickup.keywords.PopularKeywordsCallback
import app.pickup.keywords.RecentKeywordView
import com.velrerex.vendor.SearchSuggestionSection.Keyword

class KeywordViewHolder(
    itemView: RecentKeywordView,
    private val popularKeywordsCallback: PopularKeywordsCallback?
) : BaseViewHolder(itemView) {

    fun bind(
        keyword: Keyword,
        position: Int,
        type: String?,
        isArabic: Boolean,
        isPreSearch: Boolean
    ) {
        (itemView as RecentKeywordView)
            .setKeywordItem(keyword.keyword, type, isArabic)

        // The listener is replaced on every bind, so a recycled view reports its latest keyword;
        // the position is read when clicked.
        itemView.setOnClickListener { v ->
            onKeywordClick(keyword, if (adapterPosition >= 0) adapterPosition else position, type, isPreSearch, v)
        }
    }

    private fun onKeywordClick(
        keyword: Keyword,
        position: Int,
        type: String?,
        isPreSearch: Boolean,
        view: View
    ) {
        // Converts the zero-based row to one-based, so row 0 is reported as 1. If no callback was
        // given, the click does nothing.
        popularKeywordsCallback?.onKeywordClicked(keyword, position + 1, type, isPreSearch)
    }
}
