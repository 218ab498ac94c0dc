/*
 * Sets XmsNewAddressActivity's location preference, error reporting, logging, database, location
 * analytics, location fetching and map sink from the screen injectors. It then registers
 * NewAddressViewModel with the view model factory. One database instance and one events object are
 * shared by the activity's fields and the view model's repositories.
 */
package com.velrerex.android.web.v6.screens.address.view

import address.GeocoderAddressRepository
import address.viewmodel.NewAddressViewModel
import analytics2.AddressAnalytics
import androidx.lifecycle.ViewModel
import app.address.AddressRepositoryImpl
import app.di3.ScreenInjectorFactory
import app.factory4.NetworkComponentProvider
import app.factory4.ViewModelFactory
import app.util3.SchedulerTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider

/**
 * Fills XmsNewAddressActivity's injected fields from the screen injectors of the application graph.
 * The view model factory builds a new NewAddressViewModel on each get().
 */
fun XmsNewAddressActivity.injectMembers(screens: ScreenInjectorFactory) {
    val app = screens.context
    val module = screens.module
    val prefs = screens.appPreference
    val errors = screens.errorReporter
    val database = screens.preferencesModule.provideAppDatabase(app)
    val hungerEvent = screens.graph.events

    locationPref = prefs.lastLocation()
    errorReporter = errors
    hsLogger = screens.logger
    appDatabase = database
    homeLocationTracker = AddressAnalytics(hungerEvent)
    // The fetch manager gets the error reporter and a preference derived from the same app
    // preferences.
    fetchLocationManager = module.provideFetchLocationManager(errors, module.provideFwfInPref(prefs))
    xmsMapFragment = screens.serviceModule.provideEventSinkStub()
    viewModelFactory = ViewModelFactory(
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            NewAddressViewModel::class.java to Provider {
                // Schedulers and the network component are read inside the provider, so they are
                // taken when a view model is created, not when the activity is injected. The cast
                // requires the application context to implement NetworkComponentProvider.
                val schedulers = screens.graph.schedulers
                val network = (app as NetworkComponentProvider).networkComponent()
                // Each view model gets a new CompositeDisposable of its own.
                NewAddressViewModel(
                    prefs,
                    module.provideHungerApi(),
                    database,
                    screens.selectedAddressComponent,
                    GeocoderAddressRepository(app, database.daoFour, errors, prefs.userPref()),
                    hungerEvent,
                    AddressRepositoryImpl(network.addressApi(), database, schedulers),
                    screens.remoteFlags,
                    prefs.appLanguage(),
                    CompositeDisposable(),
                )
            }
        )
    )
}
