package app.search.suggestions

import adapters.BaseViewHolder
import com.velrerex.vendor.SearchSuggestionSection
import search2.RecentKeywordView
import search2.SearchSuggestionCallbacks

internal class KeywordViewHolder(itemView: RecentKeywordView, private val callback: SearchSuggestionCallbacks?
) : BaseViewHolder(itemView) {

  /**
   * The click listener keeps the values from the latest bind, but reads the position when clicked.
   */
  internal fun bind(
      keyword: SearchSuggestionSection.Keyword,
      index: Int,
      keywordType: String?,
      isArabic: Boolean,
      isPreSearch: Boolean
  ) {
    (itemView as RecentKeywordView).bind(keyword.keyword, keywordType, isArabic)
    itemView.setOnClickListener {
      // Sends a 1-based position: adapter position 0 arrives as 1. A null callback turns the click
      // into a no-op.
      callback?.onKeywordSelected(keyword, (if (adapterPosition >= 0) adapterPosition else index) + 1, keywordType, isPreSearch)
    }
  }
}
