/*
 * Shows one search prediction as a list row with its name, formatted distance and address, and
 * reports taps on the row. The click listener is set once per holder, while bind swaps in the
 * prediction that a tap reports.
 */
package com.velrerex.dallevia.feature.pickup.search.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.helpers.DistanceFormatter
import app.location.search.LocationSearchPrediction
import app.viewbinding.LocationSearchResultBinding

class PredictionViewHolder(
    private val binding: LocationSearchResultBinding,
    private val distanceFormatter: DistanceFormatter,
    private val listener: SearchResultsAdapter.OnPredictionClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind, so a tap reports the prediction from the latest bind.
     */
    private lateinit var searchPrediction: LocationSearchPrediction

    init {
        binding.root.setOnClickListener { handleClick(it) }
    }

    private fun handleClick(view: View) {
        listener.onPredictionClick(searchPrediction)
    }

    fun bind(prediction: LocationSearchPrediction) {
        searchPrediction = prediction

        binding.name.text = prediction.primaryText
        // The raw distance is turned into display text by the shared formatter.
        binding.distance.text = distanceFormatter.formatDistance(prediction.distance)
        binding.address.text = prediction.secondaryText
    }
}
