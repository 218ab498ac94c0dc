package com.velrerex.android.rewards.home.challenges

/** What the rewards challenges banner shows. */
sealed class ChallengesBannerState {

    object Loading : ChallengesBannerState()

    object Error : ChallengesBannerState()

    /** No game to show: the user is logged out or the game is switched off. */
    object Empty : ChallengesBannerState()

    /** A game the user has not started: its badge and the reward it wins. */
    data class JoinAndWin(
        val title: String,
        val description: String,
        val rewardValue: String,
        val iconUrl: String
    ) : ChallengesBannerState()

    /**
     * A game the user plays or played. The running and failed labels have no source in the game's
     * profile and stay null.
     */
    data class Challenges(
        val title: String,
        val deadlineValue: String,
        val runningValue: String,
        val failedValue: String,
        val runningText: String?,
        val failedText: String?,
        val progress: Int,
        val deadlineIcon: String?,
        val rewardImage: String?
    ) : ChallengesBannerState()
}
