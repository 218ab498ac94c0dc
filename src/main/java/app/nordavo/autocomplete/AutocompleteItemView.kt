/*
 * Renders one autocomplete suggestion row. At construction the binding inflates the layout into
 * this view, and the icon the layout starts with is remembered. bind then sets the keyword text
 * with its tail in bold and switches the icon by keyword type, restoring the remembered one for
 * rows reused across types.
 */
package app.nordavo.autocomplete

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.velrerex.hs_core_ui.R

import app.logging4.Logger
import app.search4.AutocompleteKeyword
import app.nordavo.binding.AutocompleteKeywordViewBinding
import app.autocomplete.formatting.formatKeyword

class AutocompleteItemView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private
    val binding = AutocompleteKeywordViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is captured once, right after inflation and before any bind can replace it. Read later,
     * it would hold whatever icon the last bind set.
     */
    private val defaultSearchTermIcon = binding.searchTermIcon.drawable

    // Bolds the part of the keyword that follows what the user has typed
    private fun buildHighlightedText(autocompleteKeyword: String?, searchQuery: String?): SpannableStringBuilder {
        return try {
            SpannableStringBuilder().run {
                append(formatKeyword(autocompleteKeyword))
                // The bold range runs from the typed length to the keyword length: query "pi" and
                // keyword "pizza" bold indices 2 to 5, and a null query bolds the whole keyword.
                val userTypedTextLength = searchQuery?.length ?: 0
                val autocompleteKeywordLength = autocompleteKeyword?.length ?: 0
                // A query as long as the keyword, or longer, leaves the text with no bold.
                if (userTypedTextLength < autocompleteKeywordLength) {
                    setSpan(StyleSpan(Typeface.BOLD), userTypedTextLength, autocompleteKeywordLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                this
            }
        } catch (e: IndexOutOfBoundsException) {
            Logger.logError(e)
            SpannableStringBuilder(autocompleteKeyword)
        }
    }

    fun bind(uiAutocompleteKeyword: AutocompleteKeyword, searchQuery: String?) {
        binding.autocompleteKeyword.text = buildHighlightedText(uiAutocompleteKeyword.keyword, searchQuery)

        // RECENT keywords show the recent-search icon; other types get the layout's original icon back.
        if (uiAutocompleteKeyword.type == "RECENT") {
            binding.searchTermIcon.setImageResource(R.drawable.ic_recent_search)
        } else {
            binding.searchTermIcon.setImageDrawable(defaultSearchTermIcon)
        }
    }
}
