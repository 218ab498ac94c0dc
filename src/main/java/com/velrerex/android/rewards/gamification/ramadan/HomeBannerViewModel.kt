/*
 * Loads the home game banner and exposes it as LiveData. Loading starts in init and is restarted
 * by reload. It waits for initialised feature flags, then fetches a game only for a logged-in user
 * with the banner flag on, using an integer flag to choose the game. The game is zipped with the
 * user's point total into a Banner state. The states go Loading, then Banner, Empty when gated
 * out, or Error on failure.
 */
package com.velrerex.android.rewards.gamification.ramadan

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import auth.AuthPreferences
import featureflags.RewardsFlag
import featureflags.isRewardsHomeGameBannerEnabled
import app.flags.FwfFlagsManager
import app.ui.howitworks.HowItWorksItem
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import app.rewards.repo.RewardsRepository
import rewards.HowItWorksItem as GameBannerContent
import rewards.RewardsGameBanner
import app.util3.SchedulerTransformers
import base.BaseViewModel

class HomeBannerViewModel(
  private val fwf: FwfFlagsManager,
  private val authenticationPreferences: AuthPreferences,
  private val repo: RewardsRepository,
  private val subscriptionTransformer: SchedulerTransformers
) : BaseViewModel() {

  private val mutableState by lazy { MutableLiveData<HomeBannerState>() }
  val state: LiveData<HomeBannerState>
    get() = mutableState
  private var disposable: Disposable? = null

  init {
    loadBanner()
  }

  @VisibleForTesting
  fun loadBanner() {
    // Disposing the previous load stops an older result from overwriting state after a reload.
    disposable?.dispose()
    disposable =
      fwf
        .getInitializedHelper()
        .flatMapMaybe { fwfHelper ->
          if (authenticationPreferences.isLoggedIn() &&
            fwfHelper.rewardsFwfProvider.isRewardsHomeGameBannerEnabled
          ) {
            // The game is picked by the integer value of the REWARDS_HOME_GAME_BANNER flag.
            repo.getGame(fwfHelper.rewardsFwfProvider.getIntFlag(RewardsFlag.REWARDS_HOME_GAME_BANNER))
              .toMaybe()
          } else {
            Maybe.empty<RewardsGameBanner>()
          }
        }
        .zipWith(repo.getUserRewardPoints().toMaybe()) { game, points ->
          game.toBannerState(points.total.toString())
        }
        .doOnSubscribe { mutableState.setValue(HomeBannerState.Loading) }
        .compose(subscriptionTransformer.maybeTransformer())
        .subscribeBy(
          onError = { mutableState.setValue(HomeBannerState.Error) },
          onComplete = { mutableState.setValue(HomeBannerState.Empty) },
          onSuccess = { mutableState.setValue(it) }
        )
        .addTo(compositeDisposable)
  }

  fun reload() {
    loadBanner()
  }

  private fun GameBannerContent.toSwimlaneItem() =
    HowItWorksItem(title = title, description = description, icon = icon)

  /**
   * Example: a points total of 120 becomes "120", and button action "order_now" maps to
   * RewardsHome while any unknown action maps to FIND_OUT_MORE.
   */
  private fun RewardsGameBanner.toBannerState(points: String) =
    HomeBannerState.Banner(
      imageUrl = icon,
      title = title,
      description = description,
      action = button.action.let { HomeBannerAction.fromValue(it) },
      buttonText = button.title,
      items = contents.map { it.toSwimlaneItem() },
      points = points
    )
}
