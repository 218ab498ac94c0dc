/*
 * Shows a headline above a list of search keyword chips, with an underlined clear-recent button
 * when allowed. showPopularKeywords stores the callbacks and a fresh KeywordAdapter, and the
 * clear-all handler later uses both. Clearing empties the list, hides every view it showed and
 * reports onClearRecent to the callbacks.
 */
package search2

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.velrerex.qc_talnebex.R
import com.velrerex.vendor.SearchSuggestionSection
import app.search.suggestions.KeywordAdapter
import app.talnebex.binding.PopularSearchViewBinding
import app.ui.helpers.setVisibleOrGone

class PopularKeywordsView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = PopularSearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var popularKeywordsAdapter: KeywordAdapter
    private lateinit var popularKeywordsCallback: SearchSuggestionCallbacks
    init {
        // This horizontal linear layout is replaced by a row flexbox layout on every
        // showPopularKeywords call.
        binding.popularSearchRecyclerview.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.clearAll.setOnClickListener { onClearAllClicked(it) }
    }

    /**
     * Relies on showPopularKeywords having run first, because both lateinit fields are read here
     * and reading an unset one throws.
     */
    private fun onClearAllClicked(view: View) {
        popularKeywordsAdapter.submitList(emptyList())
        binding.popularSearchRecyclerview.setVisibleOrGone(false)
        popularKeywordsCallback.onClearRecent()
        binding.clearAll.setVisibleOrGone(false)
        binding.popularSearchHeadlineTxtview.setVisibleOrGone(false)
    }

    fun showPopularKeywords(
        headline: String,
        type: String?,
        keywords: List<SearchSuggestionSection.Keyword>,
        callbacks: SearchSuggestionCallbacks,
        isArabic: Boolean,
        isPreSearch: Boolean,
        canClearRecent: Boolean
    ) {
        this.popularKeywordsCallback = callbacks
        binding.popularSearchRecyclerview.setVisibleOrGone(true)
        binding.popularSearchHeadlineTxtview.setVisibleOrGone(true)
        binding.popularSearchHeadlineTxtview.text = headline
        // The clear button appears only for the RECENT type when clearing is allowed; any other
        // type, including null, hides it.
        if (type == "RECENT" && canClearRecent) {
            binding.clearAll.setVisibleOrGone(true)
            val content = SpannableString(context.getString(R.string.clear_recent))
            // The underline covers the whole label, from index 0 to its length.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.clearAll.text = content
        } else {
            binding.clearAll.setVisibleOrGone(false)
        }
        // A new adapter is built on each call, so the type, Arabic flag and pre-search flag of the
        // latest call apply to every chip.
        popularKeywordsAdapter = KeywordAdapter(type, callbacks, isArabic, isPreSearch)
        popularKeywordsAdapter.submitList(keywords)

        binding.popularSearchRecyclerview.apply {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
            adapter = popularKeywordsAdapter
        }
    }
}
