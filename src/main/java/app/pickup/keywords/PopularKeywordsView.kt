/*
 * Shows a headline and a wrapping list of search keywords, and for recent keywords an underlined
 * clear button. showPopularKeywords fills the view, stores the callback and builds a new adapter
 * on each call. The clear button's listener then empties that adapter, hides the list, the
 * headline and itself, and tells the callback.
 */
package app.pickup.keywords

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.pickup.bindings.PopularSearchBinding
import app.search.keywords.KeywordsAdapter
import app.ui.helpers.setVisibleOrGone
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.velrerex.pickup_vendor_listing.R
import com.velrerex.vendor.SearchSuggestionSection

class PopularKeywordsView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : RelativeLayout(context, attributeSet) {

    private val binding = PopularSearchBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var pickupPopularKeywordsAdapter: KeywordsAdapter
    private lateinit var popularKeywordsCallback: PopularKeywordsCallback

    /**
     * The clear listener reads the lateinit adapter and callback, so showPopularKeywords must run
     * before the button can be tapped.
     */
    init {
        // For the recycle view.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.clearAllButton.setOnClickListener {
            pickupPopularKeywordsAdapter.submitList(listOf())
            binding.recyclerView.setVisibleOrGone(false)
            popularKeywordsCallback.onClearAllRequested()
            binding.clearAllButton.setVisibleOrGone(false)
            binding.headlineTxtview.setVisibleOrGone(false)
        }

    }

    fun showPopularKeywords(headline: String, type: String?, keywords: List<SearchSuggestionSection.Keyword>, callbacks: PopularKeywordsCallback, isArabic: Boolean, isPreSearch: Boolean, showClearButton: Boolean) {
        popularKeywordsCallback = callbacks
        binding.recyclerView.setVisibleOrGone(true)

        binding.headlineTxtview.setVisibleOrGone(true)
        binding.headlineTxtview.text = headline

        // The clear button appears only for the RECENT type when showClearButton is true. For
        // example, RECENT with false, or a null type, hides it.
        if (type == "RECENT" && showClearButton) {
            binding.clearAllButton.setVisibleOrGone(true)
            val content = SpannableString(context.getString(R.string.clear_recent))
            // The underline spans the whole label, from index 0 to its length.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.clearAllButton.text = content

        } else {
            binding.clearAllButton.setVisibleOrGone(false)
        }


        pickupPopularKeywordsAdapter = KeywordsAdapter(type, callbacks, isArabic = isArabic, isPreSearch = isPreSearch)
        pickupPopularKeywordsAdapter.submitList(keywords)
        binding.recyclerView.apply {
            // Replaces the horizontal linear layout manager set in init, so keywords flow in rows
            // that wrap.
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
            adapter = pickupPopularKeywordsAdapter
        }

    }

}
