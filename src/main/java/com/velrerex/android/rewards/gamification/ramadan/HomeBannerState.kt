package com.velrerex.android.rewards.gamification.ramadan

import app.ui.howitworks.HowItWorksItem

/** What the rewards game banner on the home screen shows. */
sealed class HomeBannerState {

    object Loading : HomeBannerState()

    object Error : HomeBannerState()

    /** No game to show: the user is logged out or the banner is switched off. */
    object Empty : HomeBannerState()

    data class Banner(
        val imageUrl: String,
        val title: String,
        val description: String,
        val action: HomeBannerAction,
        val buttonText: String,
        val items: List<HowItWorksItem>?,
        val points: String
    ) : HomeBannerState()
}
