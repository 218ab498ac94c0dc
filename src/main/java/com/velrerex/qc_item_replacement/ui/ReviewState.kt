/*
 * Screen states for loading, idle and done, each a data-free singleton.
 */
package com.velrerex.qc_item_replacement.ui

sealed class ReviewState {
    object Loading : ReviewState()
    object Idle : ReviewState()
    object Done : ReviewState()
}
