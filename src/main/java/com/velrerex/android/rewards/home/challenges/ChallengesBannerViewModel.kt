package com.velrerex.android.rewards.home.challenges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import auth.AuthPreferences
import featureflags.RewardsFlag
import featureflags.isRewardsHomeGameBannerEnabled
import app.flags.FwfFlagsManager
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.rewards.repo.RewardsRepository
import app.util3.SchedulerTransformers
import base.BaseViewModel
import com.velrerex.net.rewards.GameProfile
import kotlin.math.roundToInt

/**
 * Loads the profile of the rewards home game (the game the REWARDS_HOME_GAME_BANNER flag names) for
 * a logged-in user and maps it to the challenges banner's state.
 */
class ChallengesBannerViewModel(
    private val fwf: FwfFlagsManager,
    private val authenticationPreferences: AuthPreferences,
    private val repo: RewardsRepository,
    private val subscriptionTransformer: SchedulerTransformers
) : BaseViewModel() {

    private val mutableState by lazy { MutableLiveData<ChallengesBannerState>() }
    val state: LiveData<ChallengesBannerState>
        get() = mutableState
    private var disposable: Disposable? = null

    init {
        load()
    }

    fun refresh() {
        load()
    }

    private fun load() {
        // A reload drops the request still running, so an older answer can't overwrite a newer one.
        disposable?.dispose()
        disposable =
            fwf
                .getInitializedHelper()
                .flatMapMaybe { fwfHelper ->
                    if (authenticationPreferences.isLoggedIn() &&
                        fwfHelper.rewardsFwfProvider.isRewardsHomeGameBannerEnabled
                    ) {
                        repo.getGameProfile(fwfHelper.rewardsFwfProvider.getIntFlag(RewardsFlag.REWARDS_HOME_GAME_BANNER))
                            .toMaybe()
                    } else {
                        Maybe.empty<GameProfile>()
                    }
                }
                .map { it.toBannerState() }
                .compose(subscriptionTransformer.maybeTransformer())
                // After the transformer, so Loading is set on the subscribing (main) thread.
                .doOnSubscribe { mutableState.setValue(ChallengesBannerState.Loading) }
                .subscribeBy(
                    onError = { mutableState.setValue(ChallengesBannerState.Error) },
                    onComplete = { mutableState.setValue(ChallengesBannerState.Empty) },
                    onSuccess = { mutableState.setValue(it) }
                )
                .addTo(compositeDisposable)
    }

    /**
     * A game not started yet (inactive, no progress) invites the user to join. Otherwise the game
     * counts as running while active and unfinished, and as failed once inactive and unfinished;
     * progress (a fraction of the goal) is shown in percent.
     */
    private fun GameProfile.toBannerState(): ChallengesBannerState {
        if (!active && progress <= 0.0) {
            return ChallengesBannerState.JoinAndWin(
                title = badge.title,
                description = badge.description,
                rewardValue = reward.title,
                iconUrl = badge.iconUrl.orEmpty()
            )
        }
        val unfinished = progress < 1.0
        return ChallengesBannerState.Challenges(
            title = badge.title,
            deadlineValue = deadlineText,
            runningValue = (if (active && unfinished) 1 else 0).toString(),
            failedValue = (if (!active && unfinished) 1 else 0).toString(),
            runningText = null,
            failedText = null,
            progress = (progress * 100).roundToInt(),
            deadlineIcon = badge.iconUrl,
            rewardImage = reward.iconUrl
        )
    }
}
