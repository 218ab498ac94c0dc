package com.velrerex.android.web.v6.screens.joker.listing

import app.deeplink.di.ImpressionTracker
import app.di3.ScreenInjectorFactory
import app.joker.entry.JokerEntryPoint
import com.velrerex.android.web.v6.screens.joker.expiration.JokerExpiredBottomSheet
import com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment.menuJokerOfferManager
import featureflags.ImpressionTrackingFwfHelper
import joker.JokerExpiredTracker
import joker.JokerShopTracker
import vendor.screen.ScreenExtras

/**
 * Fills JokerListingV2Activity's injected fields from the screen injectors of the application graph.
 * The view model and its shop tracker share the app's one JokerOfferManager, whose offer the home banner loads.
 */
fun JokerListingV2Activity.injectMembers(screens: ScreenInjectorFactory) {
    viewModelFactory = listingViewModelFactory(screens)
    appLanguage = screens.module.provideCoreManager()
    menuActivityFactory = screens.menuNavigationFactory
    impressionTrackerFactory = impressionTrackerFactory(screens)
}

/** Fills JokerListingActivity's injected fields the same way as JokerListingV2Activity's. */
fun JokerListingActivity.injectMembers(screens: ScreenInjectorFactory) {
    viewModelFactory = listingViewModelFactory(screens)
    appLanguage = screens.module.provideCoreManager()
    menuActivityFactory = screens.menuNavigationFactory
    impressionTrackerFactory = impressionTrackerFactory(screens)
}

/** Fills the expired-offer sheet's tracker factory and offer manager, shown from the joker listings. */
fun JokerExpiredBottomSheet.injectMembers(screens: ScreenInjectorFactory) {
    val analytics = screens.module.provideSessionTracker()
    val offerManager = menuJokerOfferManager(screens)
    jokerOfferManager = offerManager
    jokerExpirationAnalyticsFactory = object : JokerExpiredTracker.JokerExpiredTrackerFactory {
        override fun create(type: JokerExpiredBottomSheet.Type, entryPoint: JokerEntryPoint, gtmArgs: JokerExpiredTracker.GtmArgs) =
            JokerExpiredTracker(analytics, offerManager, type, entryPoint, gtmArgs)
    }
}

private fun listingViewModelFactory(screens: ScreenInjectorFactory): JokerListingViewModel.ViewModelFactory {
    val appPreference = screens.appPreference
    val analytics = screens.module.provideSessionTracker()
    val jokerOfferManager = menuJokerOfferManager(screens)
    val shopTrackerFactory = object : JokerShopTracker.ShopTrackerFactory {
        override fun create(entryPoint: JokerEntryPoint) =
            JokerShopTracker(analytics, jokerOfferManager, appPreference, entryPoint)
    }
    return object : JokerListingViewModel.ViewModelFactory {
        override fun create(entryPoint: JokerEntryPoint) =
            JokerListingViewModel(jokerOfferManager, shopTrackerFactory, appPreference, entryPoint)
    }
}

private fun impressionTrackerFactory(screens: ScreenInjectorFactory) = object : ImpressionTracker.Factory {
    override fun create(extras: ScreenExtras) = ImpressionTracker(
        extras, screens.graph.events, screens.logger, screens.errorReporter,
        ImpressionTrackingFwfHelper(screens.remoteFlags),
    )
}
