package com.velrerex.android.web.v6.screens.login

import androidx.lifecycle.ViewModel
import app.address.AddressRepositoryImpl
import app.basket5.DeliveryCache
import app.basket7.BannerEligibility
import app.di3.AppGraph
import app.di3.RepositoryModule
import app.factory.model.ProfileEditViewModel
import app.factory4.ViewModelFactory
import app.push2.PushTokenProcessor
import app.timeout.DefaultTimeoutProvider
import com.google.gson.Gson
import com.velrerex.android.web.v6.screens.login.bottomsheet.InputPhoneNumberBottomFragment
import com.velrerex.android.web.v6.screens.login.bottomsheet.LoginBottomSheet
import com.velrerex.android.web.v6.screens.login.bottomsheet.LoginBottomSheetActivity
import com.velrerex.android.web.v6.screens.login.bottomsheet.PhoneNumberVerificationBottomFragment
import com.velrerex.android.web.v6.screens.login.bottomsheet.VerifyPhoneNumberBottomSheetFragment
import com.velrerex.android.web.v6.screens.login.v2.CountrySelectionActivity
import com.velrerex.android.web.v6.screens.login.v2.LoginActivity
import com.velrerex.android.web.v6.screens.login.v2.fragment.InputPhoneNumberFragment
import com.velrerex.android.web.v6.screens.login.v2.fragment.PhoneNumberVerificationFragment
import com.velrerex.android.web.v6.screens.login.v2.fragment.TellUsMoreFragment
import com.velrerex.android.web.v6.screens.login.view.injectMembers
import javax.inject.Provider
import login.LoginViewModel
import subscription.di.SubscriptionUseCaseFactory

/**
 * The login flow's screens (the phone login activity, its bottom-sheet variant, the country picker
 * and the fragments they host) inject themselves through dagger.android. Each gets a factory of
 * [LoginViewModel] (and, for the profile step, [ProfileEditViewModel]) whose view models are built
 * over the session's networking component when they are first asked for.
 */
object LoginInjectors {

    fun register(graph: AppGraph) {
        val injectors = graph.androidInjectors
        injectors[LoginActivity::class.java] = {
            (it as LoginActivity).apply {
                viewModelFactory = factory(graph)
                fwfHelper = graph.screenInjectors.remoteFlags
            }
        }
        injectors[com.velrerex.android.web.v6.screens.login.view.LoginActivity::class.java] =
            { (it as com.velrerex.android.web.v6.screens.login.view.LoginActivity).injectMembers(factory(graph)) }
        injectors[CountrySelectionActivity::class.java] = { (it as CountrySelectionActivity).viewModelFactory = factory(graph) }
        injectors[InputPhoneNumberFragment::class.java] = {
            (it as InputPhoneNumberFragment).apply {
                viewModelFactory = factory(graph)
                fwfHelper = graph.screenInjectors.remoteFlags
            }
        }
        injectors[PhoneNumberVerificationFragment::class.java] =
            { (it as PhoneNumberVerificationFragment).viewModelFactory = factory(graph) }
        injectors[TellUsMoreFragment::class.java] = { (it as TellUsMoreFragment).viewModelFactory = factory(graph) }
        // The sheet hosts the phone steps in its own navigation graph; it has no members of its own.
        injectors[LoginBottomSheet::class.java] = { _ -> }
        injectors[LoginBottomSheetActivity::class.java] = { (it as LoginBottomSheetActivity).viewModelFactory = factory(graph) }
        injectors[InputPhoneNumberBottomFragment::class.java] = {
            (it as InputPhoneNumberBottomFragment).apply {
                viewModelFactory = factory(graph)
                fwfHelper = graph.screenInjectors.remoteFlags
            }
        }
        injectors[PhoneNumberVerificationBottomFragment::class.java] =
            { (it as PhoneNumberVerificationBottomFragment).viewModelFactory = factory(graph) }
        injectors[VerifyPhoneNumberBottomSheetFragment::class.java] = {
            (it as VerifyPhoneNumberBottomSheetFragment).apply {
                viewModelFactory = factory(graph)
                fwfHelper = graph.screenInjectors.remoteFlags
            }
        }
    }

    private fun factory(graph: AppGraph): ViewModelFactory {
        val screens = graph.screenInjectors
        val app = screens.app
        val schedulers = graph.schedulers
        val repositories = RepositoryModule()
        return ViewModelFactory(
            mapOf(
                LoginViewModel::class.java to Provider<ViewModel> { loginViewModel(graph) },
                ProfileEditViewModel::class.java to Provider<ViewModel> {
                    ProfileEditViewModel(repositories.provideRegistrationRepository(app, schedulers), DeliveryCache.getInstance())
                },
            )
        )
    }

    private fun loginViewModel(graph: AppGraph): LoginViewModel {
        val screens = graph.screenInjectors
        val module = screens.module
        val services = screens.serviceModule
        val app = screens.app
        val flags = screens.remoteFlags
        val prefs = screens.appPreference
        val logger = screens.logger
        val errors = screens.errorReporter
        val schedulers = graph.schedulers
        val repositories = RepositoryModule()
        val database = screens.preferencesModule.provideAppDatabase(app)
        val fwfKit = screens.fwfManager()
        val subscriptions = SubscriptionUseCaseFactory()
        val subscriptionPrefs = screens.preferencesModule.provideSubscriptionPreferences(prefs)
        val subscriptionStatus = screens.subscriptionStatusController(subscriptionPrefs, fwfKit)
        return LoginViewModel(
            repositories.provideSubscriptionRepository(app, schedulers),
            PushTokenProcessor(services.provideFirebaseSender(logger), schedulers, logger),
            repositories.provideRegistrationRepository(app, schedulers),
            prefs,
            fwfKit,
            module.provideSessionTracker(),
            app.chatSession(),
            flags,
            graph.fwfFlagsManager,
            DefaultTimeoutProvider(),
            Gson(),
            screens.selectedAddressComponent,
            subscriptions.provideSubscriptionTransformer(schedulers, subscriptionPrefs, flags, subscriptionStatus, logger),
            app,
            services.provideRemoteLogger(logger),
            errors,
            schedulers,
            AddressRepositoryImpl(app.networkComponent().addressApi(), database, schedulers),
            graph.deviceIntelligenceManager,
            BannerEligibility(
                flags, screens.authPreferences, prefs.userPreferences,
                module.provideBrazeEventInterface(module.provideAnalyticsTracker(app, errors, prefs)),
            ),
            module.provideHungerDataSource(app, module.provideHungerApi(), prefs),
        )
    }
}
