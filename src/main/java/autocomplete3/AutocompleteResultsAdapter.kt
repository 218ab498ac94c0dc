/*
 * Shows autocomplete entries in a RecyclerView list and reports taps back through the
 * constructor's callback. Each entry is bound to one inflated row layout in one of two modes: a
 * "search for" line for entries flagged as no-result, or a highlighted title with a history or
 * search icon. ListAdapter diffs submitted lists with DiffCallback, and each bind re-attaches the
 * click listener, so a recycled row reports the entry it currently shows.
 */
package autocomplete3

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.text.parseAsHtml
import com.velrerex.ixsavia.R

class AutocompleteResultsAdapter(
    val onItemClickListener: (AutocompleteEntry) -> Unit
) : ListAdapter<AutocompleteResultsAdapter.AutocompleteEntry, AutocompleteResultsAdapter.SuggestionViewHolder>(DiffCallback()) {

    /**
     * One list row. isNoResultSearch picks the "search for" mode, and isRecentSearch only chooses
     * the icon of a suggestion row.
     */
    data class AutocompleteEntry(
        val title: String,
        val query: String,
        val isRecentSearch: Boolean = false,
        val isNoResultSearch: Boolean = false
    )

    /**
     * Every position uses the same layout, and its resource id doubles as the view type that
     * onCreateViewHolder inflates.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.ixsavia_item_autocomplete_list
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuggestionViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return SuggestionViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: SuggestionViewHolder,
        position: Int
    ) {
        val entry = getItem(position)
        holder.bind(entry, position)
    }

    /**
     * Rows are reused across entries, so each bind mode sets the visibility of all four views it
     * touches instead of relying on the state left by the previous entry.
     */
    inner class SuggestionViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        fun bind(entry: AutocompleteEntry, position: Int) {
            if (entry.isNoResultSearch) {
                bindRecentSearch(entry)
            } else {
                bindSuggestion(entry)
            }
            // Set on every bind, so a recycled row replaces its old listener and passes the
            // current entry.
            containerView.findViewById<ConstraintLayout>(R.id.autocompleteHolder)
                .setOnClickListener {
                    handleItemClick(entry, it)
                }
        }

        private fun bindRecentSearch(entry: AutocompleteEntry) {
            val tvSearch = containerView.findViewById<TextView>(R.id.tvSearchFor)
            tvSearch.isVisible = true
            containerView.findViewById<View>(R.id.autocompleteDivider).isVisible = false
            // The query, not the title, fills the search_for string.
            tvSearch.text = containerView.context.getString(R.string.search_for, entry.query)
            containerView.findViewById<TextView>(R.id.tvAutocompleteTitle).isVisible = false
            containerView.findViewById<ImageView>(R.id.icon).isVisible = false
        }

        private fun bindSuggestion(entry: AutocompleteEntry) {
            containerView.findViewById<View>(R.id.autocompleteDivider).isVisible = true
            containerView.findViewById<TextView>(R.id.tvSearchFor).isVisible = false
            val tvTitle = containerView.findViewById<TextView>(R.id.tvAutocompleteTitle)
            tvTitle.isVisible = true
            val icon = containerView.findViewById<ImageView>(R.id.icon)
            icon.isVisible = true
            // The raw query length sets how many leading characters stay unbolded; see
            // highlightTitle.
            tvTitle.text = highlightTitle(entry.title, entry.query)
            if (entry.isRecentSearch) {
                icon.setImageResource(R.drawable.ic_icon_history)
            } else {
                icon.setImageResource(R.drawable.ic_icon_search)
            }
        }

        private fun handleItemClick(entry: AutocompleteEntry, view: View) {
            onItemClickListener(entry)
        }
    }

    /**
     * Parses the title as HTML and bolds everything after the first query.length characters, which
     * assumes the title starts with the query. For example, title "apple pie" and query "app" give
     * a 9-character text with "le pie" (indices 3 to 9) in bold.
     */
    private fun highlightTitle(title: String, query: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder().apply {
            append(title.parseAsHtml())
            // Span bounds come from the query length and the parsed text length, and no span is
            // set when the query is at least as long as the parsed text.
            if (query.length < length) {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    query.length,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

    /**
     * Both checks compare whole entries, so a changed flag or title makes DiffUtil treat the row
     * as removed and a new one inserted rather than updated in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<AutocompleteEntry>() {
        override fun areItemsTheSame(
            oldItem: AutocompleteEntry,
            newItem: AutocompleteEntry
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: AutocompleteEntry,
            newItem: AutocompleteEntry
        ): Boolean {
            return oldItem == newItem
        }
    }
}
