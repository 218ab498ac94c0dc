/*
 * Defines the states of the Ramadan memo: three stateless objects, plus Success with the content
 * to show.
 */
package com.velrerex.android.rewards.gamification.ramadan

import app.ui.howitworks.HowItWorksItem

sealed interface RamadanMemoState {

    object IdleState : RamadanMemoState

    object CancelledState : RamadanMemoState

    object InProgressState : RamadanMemoState

    /**
     * Carries the data needed to render the memo; howItWorksItems may be null and points is
     * already text.
     */
    data class Success(
        val icon: String,
        val title: String,
        val body: String,
        val action: HomeBannerAction,
        val actionTitle: String,
        val howItWorksItems: List<HowItWorksItem>?,
        val points: String
    ) : RamadanMemoState
}
