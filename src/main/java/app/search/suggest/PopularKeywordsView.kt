/*
 * Shows a headline and a flowing list of keyword chips, with an optional underlined link that
 * clears them. showPopularKeywords stores the callbacks, builds a new adapter for the given type
 * and keywords, and makes the list and headline visible. The clear link empties and hides
 * everything, then reports through those same callbacks.
 */
package app.search.suggest

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.velrerex.vendor.SearchSuggestionSection.Keyword
import com.velrerex.nordavo.R
import app.ui.helpers.setVisibleOrGone
import app.nordavo.binding.PopularSearchBinding
import search.suggestions.PopularKeywordsAdapter

class PopularKeywordsView
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : RelativeLayout(context, attrs) {
        // Both of these are assigned only in showPopularKeywords, which must therefore run before
        // the clear link can be tapped.
        private lateinit var popularKeywordsAdapter: PopularKeywordsAdapter
        private lateinit var popularKeywordsCallback: PopularKeywordCallbacks
        private val binding = PopularSearchBinding.inflate(LayoutInflater.from(context), this, true)

        init {
            // This horizontal layout manager is replaced by a row FlexboxLayoutManager on each
            // showPopularKeywords call.
            binding.popularSearchRecyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.clearAll.setOnClickListener { onClearClicked(it) }
        }

        // Empties the adapter and hides the list, link and headline, so the whole section
        // disappears until showPopularKeywords runs again.
        private fun onClearClicked(view: View) {
            popularKeywordsAdapter.submitList(emptyList<Keyword>())
            binding.popularSearchRecyclerview.setVisibleOrGone(false)
            popularKeywordsCallback.onClearAllClicked()
            binding.clearAll.setVisibleOrGone(false)
            binding.popularSearchHeadlineTxtview.setVisibleOrGone(false)
        }

        fun showPopularKeywords(
            headline: String,
            type: String?,
            keywords: List<Keyword>,
            callbacks: PopularKeywordCallbacks,
            isArabic: Boolean,
            isPreSearch: Boolean,
            isHideClearAllBtn: Boolean,
        ) {
            popularKeywordsCallback = callbacks
            binding.popularSearchRecyclerview.setVisibleOrGone(true)
            binding.popularSearchHeadlineTxtview.setVisibleOrGone(true)
            binding.popularSearchHeadlineTxtview.text = headline
            // The clear link is shown only for recent keywords with the flag set; otherwise it is
            // hidden.
            if (type == "RECENT" && isHideClearAllBtn) {
                binding.clearAll.setVisibleOrGone(true)
                val content = SpannableString(context.getString(R.string.clear_recent))
                // Underlines the whole text, from index 0 to its length, with no span flags.
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                binding.clearAll.text = content
            } else {
                binding.clearAll.setVisibleOrGone(false)
            }

            // A new adapter is built on every call and receives the same callbacks, so keyword
            // taps go straight to the caller.
            popularKeywordsAdapter = PopularKeywordsAdapter(type, callbacks, isArabic, isPreSearch)
            popularKeywordsAdapter.submitList(keywords)

            binding.popularSearchRecyclerview.apply {
                layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
                adapter = popularKeywordsAdapter
            }
        }
    }
