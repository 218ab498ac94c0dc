/*
 * Feeds LocationSearchPrediction items into PredictionViewHolder rows, with ListAdapter comparing
 * each submitted list to the previous one through SearchPredictionDiffCallback. Every holder gets
 * the same formatter and click listener, and rows are rebound by position.
 */
package com.velrerex.dallevia.feature.pickup.search.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.helpers.DistanceFormatter
import app.location.search.LocationSearchPrediction
import app.viewbinding.LocationSearchResultBinding

class SearchResultsAdapter(private val distanceFormatter: DistanceFormatter, private val listener: OnPredictionClickListener) : ListAdapter<LocationSearchPrediction, PredictionViewHolder>(SearchPredictionDiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PredictionViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val binding = LocationSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PredictionViewHolder(binding, distanceFormatter, listener)
    }

    override fun onBindViewHolder(holder: PredictionViewHolder, position: Int) {
        // Reads from the list most recently submitted to the ListAdapter.
        val prediction = getItem(position)
        holder.bind(prediction)
    }

    /**
     * Declared as a fun interface so callers can pass a lambda, as the search activity does.
     */
    fun interface OnPredictionClickListener {
        fun onPredictionClick(prediction: LocationSearchPrediction)
    }
}
