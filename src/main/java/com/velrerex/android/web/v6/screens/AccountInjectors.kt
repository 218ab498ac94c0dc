/*
 * register fills the graph's androidInjectors map with one lambda per screen class. Each lambda
 * casts the instance it receives and then either sets the screen's fields or hands them to a
 * generated members injector. Dependencies come from graph.screenInjectors and graph, and most
 * objects, such as repositories, presenters and trackers, are built anew on every injection. View
 * models are handed over as a ViewModelFactory whose Provider lambdas run only when a view model
 * is requested. The entries exist only after register has run on that graph.
 */
package com.velrerex.android.web.v6.screens

import address2.AddressViewModel
import analytics2.AddressAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.subscription.BundleSubscriptionAnalyticsTracker
import app.analytics.subscription.SubscriptionAnalyticsTracker
import app.basket5.DeliveryCache
import app.di3.AppGraph
import app.di3.ScreenInjectorFactory
import app.factory.model.ProfileEditViewModel
import app.factory4.NetworkComponentProvider
import app.factory4.ViewModelFactory
import app.location3.FwfLocationViewModel
import app.promotions.PromotionsPresenter
import app.rx2.HelpCenterApiFactory
import app.settings.SettingsPresenter
import app.subscription.MoreOptionsTracker
import app.subscription.SubscriptionOptionsViewModel
import app.subscription2.SubscriptionBannerViewModel
import com.velrerex.android.web.v6.screens.account.view.MyProfileActivity
import com.velrerex.android.web.v6.screens.deleteaccount.DeleteAccountFragment
import com.velrerex.android.web.v6.screens.deleteaccount.DeleteAccountViewModel
import com.velrerex.android.web.v6.screens.dialogtransparentactivity.ChangeLocationDialogTransparentActivity
import com.velrerex.android.web.v6.screens.dialogtransparentactivity.mapfragment.ChangeLocationDialogMapV2Fragment
import com.velrerex.android.web.v6.screens.main.fragments.promotion.view.PromotionFragment
import com.velrerex.android.web.v6.screens.main.fragments.promotion.view.PromotionFragment_MembersInjector
import com.velrerex.android.web.v6.screens.moretab.MoreTabFragment
import com.velrerex.android.web.v6.screens.settings.fragments.view.SettingsFragment
import com.velrerex.android.web.v6.screens.settings.fragments.view.SettingsFragmentMembersInjector
import com.velrerex.android.web.v6.screens.subscription.checkout.SubscriptionCheckoutBannerFragment
import com.velrerex.android.web.v6.screens.subscription.orderhistory.HPlusOrderHistoryBannerFragment
import com.velrerex.android.web.v6.screens.webviewer.view.WebViewerActivity
import com.velrerex.android.web.v6.screens.webviewer.view.WebViewerActivityMembersInjector
import com.velrerex.qc_talnebex.tracking.SupermarketsTabEventTracker
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import logging.AppLogger
import subscription.ui2.SubscriptionBannerMapper
import supermarket.tab.SupermarketsTabHelper

/**
 * The account side of the app's screens (profile, More tab, offers tab, settings, web viewer, the
 * subscription banner at checkout, the change-location dialog and its map) inject themselves
 * through dagger.android; this registers their members injectors on the graph.
 */
object AccountInjectors {

    /**
     * Keys are screen classes; every lambda casts its argument to that class and throws
     * ClassCastException if handed anything else.
     */
    fun register(graph: AppGraph) {
        val injectors = graph.androidInjectors
        injectors[MyProfileActivity::class.java] = { injectProfile(it as MyProfileActivity, graph) }
        injectors[MoreTabFragment::class.java] = { injectMoreTab(it as MoreTabFragment, graph) }
        injectors[DeleteAccountFragment::class.java] = { injectDeleteAccount(it as DeleteAccountFragment, graph) }
        // The application must implement NetworkComponentProvider, or the cast throws before the
        // presenter is built.
        injectors[PromotionFragment::class.java] = {
            val screens = graph.screenInjectors
            PromotionFragment_MembersInjector.injectPresenter(
                it as PromotionFragment,
                PromotionsPresenter(graph.application as NetworkComponentProvider, screens.appPreference, screens.selectedAddressComponent),
            )
        }
        // The settings presenter takes no dependencies, so each injection gets a bare new one.
        injectors[SettingsFragment::class.java] = {
            SettingsFragmentMembersInjector.injectPresenter(it as SettingsFragment, SettingsPresenter())
        }
        // The web viewer needs no view model; it gets an API factory on the graph's schedulers and
        // the screen injectors' logger.
        injectors[WebViewerActivity::class.java] = {
            val activity = it as WebViewerActivity
            WebViewerActivityMembersInjector.injectHelpCenterApiFactory(activity, HelpCenterApiFactory(graph.schedulers))
            WebViewerActivityMembersInjector.injectLogger(activity, graph.screenInjectors.logger)
        }
        injectors[SubscriptionCheckoutBannerFragment::class.java] = {
            injectCheckoutBanner(it as SubscriptionCheckoutBannerFragment, graph)
        }
        injectors[HPlusOrderHistoryBannerFragment::class.java] = {
            injectOrderHistoryBanner(it as HPlusOrderHistoryBannerFragment, graph)
        }
        // Like the two banner entries above, this delegates to a helper below that builds a view
        // model factory and the screen's other fields.
        injectors[ChangeLocationDialogTransparentActivity::class.java] = {
            injectChangeLocation(it as ChangeLocationDialogTransparentActivity, graph)
        }
        // The map fragment's factory knows only AddressViewModel, built over the selected-address
        // component.
        injectors[ChangeLocationDialogMapV2Fragment::class.java] = {
            val fragment = it as ChangeLocationDialogMapV2Fragment
            val screens = graph.screenInjectors
            fragment.xmsMapFragment = screens.serviceModule.provideEventSinkStub()
            fragment.viewModelFactory = ViewModelFactory(mapOf(
                AddressViewModel::class.java to Provider<ViewModel> { AddressViewModel(screens.selectedAddressComponent) },
            ))
        }
    }

    /**
     * ViewModelProvider keeps the view model with the activity, so the Provider lambda runs only
     * when no ProfileEditViewModel exists for it yet, while the repository and database are still
     * fetched on every injection.
     */
    private fun injectProfile(activity: MyProfileActivity, graph: AppGraph) {
        val screens = graph.screenInjectors
        val network = graph.application as NetworkComponentProvider
        val database = screens.preferencesModule.provideAppDatabase(graph.application)
        // One basket reference is handed to both the view model factory and the activity field.
        val basket = DeliveryCache.getInstance()
        // A new RepositoryModule is made per call, and the repository is built even when the view
        // model already exists and will not use it.
        val userRepository = app.di3.RepositoryModule().provideRegistrationRepository(network, graph.schedulers)
        val factory = ViewModelFactory(mapOf(
            ProfileEditViewModel::class.java to Provider<ViewModel> { ProfileEditViewModel(userRepository, basket) },
        ))
        // Resolving the view model needs the factory from the line above; it is assigned before
        // the other fields.
        activity.profileViewModel = ViewModelProvider(activity, factory)[ProfileEditViewModel::class.java]
        activity.selectedAddressComponent = screens.selectedAddressComponent
        activity.basketRepository = basket
        activity.appDatabase = database
        activity.homeNavigatorInterface = screens.module.provideNoOpRepository()
    }

    /**
     * The view model is built only when the fragment asks the factory, and it reads the
     * application's resources at that point; the other fields are set at once.
     */
    private fun injectDeleteAccount(fragment: DeleteAccountFragment, graph: AppGraph) {
        val network = graph.application as NetworkComponentProvider
        val userRepository = app.di3.RepositoryModule().provideRegistrationRepository(network, graph.schedulers)
        fragment.viewModelFactory = ViewModelFactory(mapOf(
            DeleteAccountViewModel::class.java to Provider<ViewModel> { DeleteAccountViewModel(userRepository, DeliveryCache.getInstance(), graph.application.resources) },
        ))
        fragment.homeNavigatorInterface = graph.screenInjectors.module.provideNoOpRepository()
        fragment.selectedAddressComponent = graph.screenInjectors.selectedAddressComponent
        fragment.basketRepository = DeliveryCache.getInstance()
        // The database is fetched from the preferences module on each injection.
        fragment.appDatabase = graph.screenInjectors.preferencesModule.provideAppDatabase(graph.application)
    }

    /**
     * One flags object feeds the view model, the supermarkets tab helper and the fragment's
     * fwfHelper, so all of them read the same remote flags.
     */
    private fun injectMoreTab(fragment: MoreTabFragment, graph: AppGraph) {
        val screens = graph.screenInjectors
        val flags = screens.remoteFlags
        val prefs = screens.appPreference
        val subscriptionPrefs = screens.preferencesModule.provideSubscriptionPreferences(prefs)
        fragment.viewModelFactory = ViewModelFactory(mapOf(
            SubscriptionOptionsViewModel::class.java to Provider<ViewModel> {
                // Gets its own CompositeDisposable and a new AppLogger rather than the screen
                // injectors' logger.
                SubscriptionOptionsViewModel(
                    CompositeDisposable(),
                    screens.authPreferences,
                    prefs,
                    screens.subscriptionOrders(),
                    AppLogger(),
                    flags,
                    SubscriptionBannerMapper(subscriptionPrefs),
                    SupermarketsTabHelper(flags, SupermarketsTabEventTracker(graph.events)),
                )
            },
        ))
        // This tracker sends to graph.events, the same sink the other trackers built here use.
        fragment.moreTabTracker = MoreOptionsTracker(graph.events)
        fragment.fwfHelper = flags
        fragment.subscriptionTracker = subscriptionTracker(screens)
    }

    /**
     * One subscription preferences object serves both the banner mapper and the fragment field.
     */
    private fun injectCheckoutBanner(fragment: SubscriptionCheckoutBannerFragment, graph: AppGraph) {
        val screens = graph.screenInjectors
        val subscriptionPrefs = screens.preferencesModule.provideSubscriptionPreferences(screens.appPreference)
        fragment.viewModelFactory = ViewModelFactory(mapOf(
            SubscriptionBannerViewModel::class.java to Provider<ViewModel> {
                SubscriptionBannerViewModel(
                    screens.authPreferences,
                    screens.subscriptionOrders(),
                    screens.logger,
                    SubscriptionBannerMapper(subscriptionPrefs),
                )
            },
        ))
        fragment.subscriptionPreference = subscriptionPrefs
        fragment.subscriptionTracker = subscriptionTracker(screens)
    }

    /** The H+ banner on the order history tab. */
    private fun injectOrderHistoryBanner(fragment: HPlusOrderHistoryBannerFragment, graph: AppGraph) {
        val screens = graph.screenInjectors
        val subscriptionPrefs = screens.preferencesModule.provideSubscriptionPreferences(screens.appPreference)
        // This SubscriptionBannerViewModel is the one in app.subscription.banner, written out in
        // full because the imported name means the class from app.subscription2; its constructor
        // also takes the preferences and the remote flags.
        fragment.viewModelFactory = ViewModelFactory(mapOf(
            app.subscription.banner.SubscriptionBannerViewModel::class.java to Provider<ViewModel> {
                app.subscription.banner.SubscriptionBannerViewModel(
                    screens.authPreferences,
                    subscriptionPrefs,
                    screens.subscriptionOrders(),
                    AppLogger(),
                    screens.remoteFlags,
                    SubscriptionBannerMapper(subscriptionPrefs),
                )
            },
        ))
        fragment.subscriptionTracker = subscriptionTracker(screens)
        fragment.fwfHelper = screens.remoteFlags
    }

    /**
     * One location checker backs both the view model and the activity's locationNotMatchedManager,
     * so both work from the same check.
     */
    private fun injectChangeLocation(activity: ChangeLocationDialogTransparentActivity, graph: AppGraph) {
        val screens = graph.screenInjectors
        val module = screens.module
        val flags = screens.remoteFlags
        val address = screens.selectedAddressComponent
        val locationChecker = module.provideLocationChangeHelper(screens.appPreference, flags, address)
        activity.viewModelFactory = ViewModelFactory(mapOf(
            FwfLocationViewModel::class.java to Provider<ViewModel> { FwfLocationViewModel(flags, locationChecker) },
        ))
        activity.selectedAddressComponent = address
        activity.hungerEventInterface = module.provideSessionTracker()
        activity.locationNotMatchedManager = locationChecker
        activity.homeLocationTracker = AddressAnalytics(graph.events)
    }

    /** The user's subscription status and offers, read over the session's subscription API. */
    private fun subscriptionTracker(screens: ScreenInjectorFactory): SubscriptionAnalyticsTracker {
        // Each call builds a new analytics tracker from the application, error reporter and
        // preferences, wraps it in the module's event interface, and returns a new tracker over
        // the graph's events and logger. The three screens that use this helper therefore never
        // share one.
        val module = screens.module
        val brazeEvents = module.provideBrazeEventInterface(
            module.provideAnalyticsTracker(screens.graph.application, screens.errorReporter, screens.appPreference),
        )
        return BundleSubscriptionAnalyticsTracker(screens.graph.events, brazeEvents, screens.logger)
    }
}
