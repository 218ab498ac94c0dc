package com.velrerex.dallevia.feature.pickup.search.view

import androidx.recyclerview.widget.DiffUtil
import app.location.search.LocationSearchPrediction

/**
 * Two predictions are the same row when they name the same place; the row is redrawn when any
 * field of the prediction changed.
 */
object SearchPredictionDiffCallback : DiffUtil.ItemCallback<LocationSearchPrediction>() {
    override fun areItemsTheSame(oldItem: LocationSearchPrediction, newItem: LocationSearchPrediction): Boolean =
        oldItem.placeId == newItem.placeId

    override fun areContentsTheSame(oldItem: LocationSearchPrediction, newItem: LocationSearchPrediction): Boolean =
        oldItem == newItem
}
