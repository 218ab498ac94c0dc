/*
 * Wires the rewards screens by hand over objects taken from the screen injector and from the
 * application's network component. The inject methods hand one shared ViewModelProvider.Factory to
 * the rewards fragments, and that factory builds each rewards view model over the same lazily
 * built repository. The home banner fragment also gets a tracker and a view model that are built
 * directly here.
 */
package app.provider2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.controllers.RewardsViewModel_MembersInjector
import app.controllers.RewardsViewModel
import app.di3.ScreenInjectorFactory
import app.factory4.NetworkComponentProvider
import app.flags.VariationLiveData
import app.rewards.loyalty.LoyaltyDiscountViewModel
import app.rewards.loyalty.SequenceFadeDetector
import app.rewards.ramadan.RamadanBannerTracker
import app.rewards.repo.RewardsRepository
import app.rewards.repo.RewardsRepositoryImpl
import app.rewards.ui.LoyaltyDiscountsViewModel
import app.rewards.ui.RewardsAnalytics
import app.rewards.ui.TooltipPreferences
import app.util3.SchedulerTransformers
import com.velrerex.android.rewards.checkout.PotentialRewardsFragment
import com.velrerex.android.rewards.checkout.RewardsFragment
import com.velrerex.android.rewards.gamification.ramadan.HomeBannerFragment
import com.velrerex.android.rewards.gamification.ramadan.HomeBannerViewModel
import com.velrerex.android.rewards.home.challenges.ChallengesBannerFragment
import com.velrerex.android.rewards.home.challenges.ChallengesBannerViewModel
import com.velrerex.android.rewards.otp.PotentialRewardsOtpFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tracking.ChallengesBannerTracker

/**
 * The rewards screens' component, built by hand over the application graph's shared objects: one
 * rewards repository over the rewards and vendor APIs, and a view model factory for the rewards
 * view models. The application returns it from [RewardsComponentProvider.rewardsComponent].
 */
class RewardsGraph(private val screens: ScreenInjectorFactory) : RewardsComponent {

    /**
     * These are getters, not stored values, so every read goes back to screens.
     */
    private val context get() = screens.context
    /**
     * The application context must implement NetworkComponentProvider, or this cast throws
     * ClassCastException the first time network is read, which happens inside the repository's
     * lazy block.
     */
    private val network get() = (context.applicationContext as NetworkComponentProvider).networkComponent()
    private val hungerEvent get() = screens.graph.events

    /**
     * Built once, on the first access from any view model or inject call, and then shared by every
     * view model this graph creates.
     */
    val rewardsRepository: RewardsRepository by lazy {
        RewardsComponentModule().createRewardsComponent(network.rewardsApi(), network.vendorApi())
    }

    private val schedulers get() = screens.graph.schedulers

    private val fwfManager get() = screens.graph.fwfFlagsManager

    /**
     * Lazy because it reads context; the same instance goes to both view models that take it.
     */
    private val tooltipPreferences by lazy { TooltipPreferences(context) }

    /**
     * Matches modelClass by equality, so a subclass or any class not listed here reaches else and
     * throws IllegalArgumentException.
     */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            // Each call builds a new SequenceFadeDetector and a new RewardsAnalytics; of this
            // graph's own objects, only the repository and the tooltip preferences are reused.
            LoyaltyDiscountViewModel::class.java -> LoyaltyDiscountViewModel(
                screens.remoteFlags, rewardsRepository, tooltipPreferences, SequenceFadeDetector(),
                RewardsAnalytics(hungerEvent), schedulers,
            )
            LoyaltyDiscountsViewModel::class.java -> LoyaltyDiscountsViewModel(fwfManager, rewardsRepository, schedulers)
            ChallengesBannerViewModel::class.java -> ChallengesBannerViewModel(fwfManager, screens.authPreferences, rewardsRepository, schedulers)
            RewardsViewModel::class.java -> RewardsViewModel(
                fwfManager, screens.authPreferences, rewardsRepository, RewardsAnalytics(hungerEvent),
                tooltipPreferences, screens.selectedAddressComponent, schedulers, screens.logger,
            ).also {
                // Members the constructor does not take are set here, before the instance is
                // returned; each view model gets a new VariationLiveData.
                RewardsViewModel_MembersInjector.injectFwfHelper(it, screens.remoteFlags)
                RewardsViewModel_MembersInjector.injectFwfVariationsLiveData(it, VariationLiveData())
            }
            else -> throw IllegalArgumentException("The rewards component makes no ${modelClass.name}")
        } as T
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    override fun injectRewardsFragment(target: RewardsFragment) {
        target.viewModelFactory = viewModelFactory
    }

    override fun injectHomeBannerFragment(target: HomeBannerFragment) {
        target.tracker = RamadanBannerTracker(hungerEvent)
        target.viewModelFactory = viewModelFactory
        // Built on every inject call instead of through viewModelFactory, so each injection gets a
        // new HomeBannerViewModel.
        target.viewModel = HomeBannerViewModel(fwfManager, screens.authPreferences, rewardsRepository, schedulers)
    }

    override fun injectChallengesBannerFragment(target: ChallengesBannerFragment) {
        target.tracker = ChallengesBannerTracker(hungerEvent)
        target.viewModelFactory = viewModelFactory
    }

    override fun injectPotentialRewardsFragment(target: PotentialRewardsFragment) {
        target.viewModelFactory = viewModelFactory
    }

    override fun injectPotentialRewardsOtpFragment(target: PotentialRewardsOtpFragment) {
        target.viewModelFactory = viewModelFactory
    }
}
