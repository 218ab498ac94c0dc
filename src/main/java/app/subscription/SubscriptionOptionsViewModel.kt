/*
 * Decides what the more-tab screen shows: which options to hide, whether a subscription banner
 * appears, and whether a user's profile lacks details. The subscription status is fetched
 * asynchronously and published through a LiveData. The other checks read preferences and remote
 * flags synchronously on every call, so their answers follow the current state rather than a
 * cached one.
 */
package app.subscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import io.reactivex.disposables.CompositeDisposable
import app.subscription.repo.SubscriptionOrderRepository
import base.BaseViewModel
import com.velrerex.android.web.v6.io.model.User
import com.velrerex.subscription.banners.SubscriptionBannerView
import logging.AppLogger
import moretab.model.MoreTabOptionType as MoreTabOption
import moretab.model.MoreTabOptionUiModel
import preferences.AppPreference
import auth.AuthPreferences

import app.flags.RemoteFlags
import subscription.model.Result
import subscription.model.Subscription.SubscriptionStatus
import subscription.ui2.SubscriptionBannerMapper
import supermarket.tab.SupermarketsTabHelper
import featureflags.SubscriptionFlag
import featureflags.isZalroZaMoreEnabled
import featureflags.isRewardsSideMenuEnabled as rewardsSideMenuEnabled


class SubscriptionOptionsViewModel(
    compositeDisposable: CompositeDisposable,
    private val authenticationPreferences: AuthPreferences,
    private val appPreference: AppPreference,
    private val subscriptionStatusDataRepository: SubscriptionOrderRepository,
    private val hsLogger: AppLogger,
    private val fwfHelper: RemoteFlags,
    private val subscriptionBannerController: SubscriptionBannerMapper,
    private val supermarketsTabHelper: SupermarketsTabHelper
) : BaseViewModel(compositeDisposable) {

    private val statusLiveData = MutableLiveData<Result<SubscriptionStatus>>()

    /**
     * Results arrive through postValue, so they can be posted from any thread. If several are
     * posted before the main thread runs, observers see only the latest. The subscription is added
     * to the compositeDisposable passed to the base class.
     */
    fun fetchSubscriptionStatus() {
        // Login here is read from appPreference, while getHiddenOptions and the other checks use
        // authenticationPreferences.isLoggedIn().
        if (appPreference.isLoggedIn) {
            compositeDisposable.add(
                subscriptionStatusDataRepository.getBannerState()
                    .subscribe({ response ->
                        statusLiveData.postValue(Result.Success(response))
                        hsLogger.log { "Subscription Status fetched: $response" }
                    }, { error ->
                        statusLiveData.postValue(Result.Error(error.message))
                        // The message lambda carries the error message; the logger receives the error itself
                        hsLogger.logError(error) { "Error: ${error.message}" }
                    })
            )
        }
    }

    private fun isMoreBannerVisible(): Boolean {
        return !getSubscriptionState().isSubscribed() &&
                fwfHelper.subscriptionFwfProvider.getBooleanFlag(SubscriptionFlag.SUBSCRIPTION_MORE_BANNER)
    }

    /**
     * A logged-out user always hides at least eight options: the six listed in the else branch,
     * plus HsPlus and HRewards, because both of those checks fail without login. Survey and
     * ZalroZa then depend on needSurvey and the flag. A logged-in user always hides Login. The Set
     * removes any duplicates.
     */
    fun getHiddenOptions(): Set<MoreTabOption> {
        val optionsToHide = mutableSetOf<MoreTabOption>()

        if (isLoggedIn()) {
            optionsToHide.add(MoreTabOption.Login)

            // The then-branch is empty, so MyVouchers stays visible only when the voucher flag is
            // on.
            if (fwfHelper.showVoucherSectionOnMoreScreen) {
            } else {
                optionsToHide.add(MoreTabOption.MyVouchers)
            }

            if (!fwfHelper.enableNewReferrals) {
                optionsToHide.add(MoreTabOption.Referral)
            }

        } else {

            optionsToHide.addAll(
                setOf(
                    MoreTabOption.Profile,
                    MoreTabOption.PaymentOptions,
                    MoreTabOption.Invoices,
                    MoreTabOption.MyVouchers,
                    MoreTabOption.Referral,
                    MoreTabOption.HPay
                )
            )
        }

        if (shouldHideHsPlus()) {
            optionsToHide.add(MoreTabOption.HsPlus)
        }
        // Survey stays visible only when the stored user's needSurvey is true. False or null hides
        // it, whatever the login state.
        if (isSubscriptionActive()) {
        } else { optionsToHide.add(MoreTabOption.Survey) }
        // HRewards is hidden if any one of these holds: the rewards flag is off, the supermarkets
        // tab is on, or the user is logged out.
        if (
            !fwfHelper.rewardsFwfProvider.rewardsSideMenuEnabled ||
            supermarketsTabHelper.isSupermarketsTabEnabled() ||
            !isLoggedIn()
        ) {
            optionsToHide.add(MoreTabOption.HRewards)
        }
        if (
            !fwfHelper.isZalroZaMoreEnabled()
        ) {
            optionsToHide.add(MoreTabOption.ZalroZa)
        }
        return optionsToHide
    }

     /**
      * Keeps the input order and recomputes the hidden set on each call, so changes to flags or
      * login show up on the next filter.
      */
     fun filterOptions(fullOptionsList: List<MoreTabOptionUiModel>): List<MoreTabOptionUiModel> {
        val hiddenOptions = getHiddenOptions()

        return fullOptionsList.filter { uiModel ->
            uiModel.option !in hiddenOptions
        }
    }

    /**
     * Returns null whenever the user is subscribed or the more-banner flag is off. Otherwise the
     * mapper builds a two-line banner.
     */
    fun getSubscriptionBannerConfig(): SubscriptionBannerView.BannerViewData? {
        return if (isMoreBannerVisible()) {
            subscriptionBannerController.buildBanner(
                bannerType = SubscriptionBannerView.BannerType.TWO_LINE
            )
        } else {
            null
        }
    }

    fun isProfileIncomplete(loggedInUser: User): Boolean {
        // True as soon as any one of the four fields is missing or blank.
        return !loggedInUser.name.hasValue() ||
                !loggedInUser.email.hasValue() ||
                !loggedInUser.gender.hasValue() ||
                !loggedInUser.dateOfBirth.hasValue()
    }

    private fun shouldHideHsPlus(): Boolean =
        !isLoggedIn() || !fwfHelper.isSubscriptionEnabled

    fun getSubscriptionState() = appPreference.subscriptionPrefs()

    fun getSubscriptionStatusLiveData(): LiveData<Result<SubscriptionStatus>> = statusLiveData
    fun getUserSubscription() = appPreference.userPreferences()
    /**
     * Returns the stored user's name, or an empty string when the name or anything before it in
     * the chain is null.
     */
    fun getSubscriptionUserId() = getUserSubscription()?.user?.name ?: ""

    fun isFwfTabEnabled(): Boolean {
        return fwfHelper.flutterSupport
    }

    fun isRamadanCharacterActive(): Boolean {
        return fwfHelper.flagGroupNineteen.getBooleanFlag(RamadanFlag.RAMADAN_FANANEES_CHARACTER)
    }
    fun isLoggedIn(): Boolean = authenticationPreferences.isLoggedIn()
    fun isSubscriptionActive(): Boolean =
        appPreference.userPreferences().user.needSurvey ?: false
}

/**
 * Null, empty and whitespace-only strings all count as missing.
 */
private fun String?.hasValue(): Boolean = !isNullOrBlank()
