/*
 * Custom view that shows one autocomplete suggestion. It bolds the part of the keyword that comes
 * after the typed query's length and switches the icon for recent searches. The layout is inflated
 * into this view at construction, and the first icon drawable is saved so that later binds can
 * restore it.
 */
package search.autocomplete

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.autocomplete.UIAutocompleteKeyword
import app.autocomplete.formatting.formatKeyword
import app.logging4.Logger
import app.pickup.bindings.PickupAutocompleteKeywordViewBinding
import com.velrerex.hs_core_ui.R

class AutocompleteKeywordView : FrameLayout {

  private val binding: PickupAutocompleteKeywordViewBinding =
    PickupAutocompleteKeywordViewBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )

  /**
   * Captured right after inflation, before any bind changes it, so that non-recent rows can reset
   * the icon of a recycled view.
   */
  private val defaultIcon = binding.searchTermIcon.drawable

  constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

  private fun buildHighlightedText(
    autocompleteKeyword: String?,
    searchQuery: String?
  ): SpannableStringBuilder {
    try {
      return SpannableStringBuilder().apply {
        append(formatKeyword(autocompleteKeyword))
        val spanExclusiveExclusive = 33 // SPAN_EXCLUSIVE_EXCLUSIVE
        // Offsets come from the raw strings: for keyword shoes and query sh, the span covers
        // offsets 2 to 5 of the appended text.
        val start = searchQuery?.length ?: 0
        val end = autocompleteKeyword?.length ?: 0
        if (start < end) { // guard against negative ranges
          setSpan(
            StyleSpan(Typeface.BOLD), start, end,
            spanExclusiveExclusive
          )
        }
      }
    } catch (e: IndexOutOfBoundsException) {
      // setSpan throws when end is past the formatted text's length; in that case the error is
      // logged and the raw keyword is returned with no bolding.
      Logger.logError(e)
      return SpannableStringBuilder(autocompleteKeyword)
    }
  }

  fun bind(
    uiAutocompleteKeyword: UIAutocompleteKeyword,
    searchQuery: String?
  ) {
    binding.autocompleteKeyword.text = buildHighlightedText(uiAutocompleteKeyword.keyword, searchQuery)

    // Other types show the layout's default icon.
    if (uiAutocompleteKeyword.type == "RECENT") {
      binding.searchTermIcon.setImageResource(R.drawable.ic_recent_search)
    } else {
      binding.searchTermIcon.setImageDrawable(defaultIcon)
    }
  }
}
