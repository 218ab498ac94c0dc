/*
 * A FrameLayout row for one autocomplete suggestion: it inflates its own layout, then bind sets
 * the keyword text, with the part past the typed query in bold, and picks the leading icon from
 * the keyword type. Because a row can be bound again for another keyword, bind sets both the text
 * and the icon every time.
 */
package autocomplete2

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.logging4.Logger
import app.talnebex.binding.AutocompleteKeywordViewBinding
import com.velrerex.hs_core_ui.R
import search3.QcAutocompleteKeyword
import app.autocomplete.formatting.formatKeyword

class AutocompleteKeywordView(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
  private val binding: AutocompleteKeywordViewBinding = AutocompleteKeywordViewBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Captured once, right after inflation and before any bind can replace it, so that non-RECENT
   * keywords can get the layout's icon back on a reused row.
   */
  private val defaultSearchTermIcon = binding.searchTermIcon.drawable

  fun bind(qcUiAutocompleteKeyword: QcAutocompleteKeyword, searchQuery: String?) {
    binding.autocompleteKeyword.text = buildHighlightedText(qcUiAutocompleteKeyword.keyword, searchQuery)
    // RECENT keywords show the recent-search icon; other types get the layout's original icon back.
    if (qcUiAutocompleteKeyword.type == "RECENT") {
      binding.searchTermIcon.setImageResource(R.drawable.ic_recent_search)
    } else {
      binding.searchTermIcon.setImageDrawable(defaultSearchTermIcon)
    }
  }

  /**
   * Only lengths are compared, not content: query "piz" (3) and keyword "pizza" (5) bold indices 3
   * to 5, "za". A null query counts as 0, so the whole keyword is bold, and a query as long as the
   * keyword or longer bolds nothing.
   */
  private fun buildHighlightedText(autocompleteKeyword: String?, searchQuery: String?): SpannableStringBuilder {
    return try {
      SpannableStringBuilder().apply {
        val searchQueryLength = searchQuery?.length ?: 0
        val autocompleteKeywordLength = autocompleteKeyword?.length ?: 0

        append(formatKeyword(autocompleteKeyword))
        // Bold the part of the keyword that goes beyond the typed query
        if (searchQueryLength < autocompleteKeywordLength) {
          setSpan(StyleSpan(Typeface.BOLD), searchQueryLength, autocompleteKeywordLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
      }
    } catch (error: IndexOutOfBoundsException) {
      Logger.logError(error)
      return SpannableStringBuilder(autocompleteKeyword)
    }
  }
}
