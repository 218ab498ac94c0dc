/*
 * Wires NewAddressActivity from the screen injectors: the map setup, the last saved location, the
 * app database and a view model factory. The factory's only entry builds AddressViewModel from the
 * address API, the shared API client and the app preferences.
 */
package com.velrerex.android.web.v6.screens.address.view

import androidx.lifecycle.ViewModel
import app.di3.ScreenInjectorFactory
import app.factory4.NetworkComponentProvider
import app.factory4.ViewModelFactory
import app.order.api.ApiClient
import base.injectMap
import javax.inject.Provider
import viewmodel.AddressViewModel

/** Fills NewAddressActivity's injected members from the screen injectors of the application graph. */
fun NewAddressActivity.injectMembers(screens: ScreenInjectorFactory) {
    val app = screens.context
    injectMap(screens)
    locationPref = screens.appPreference.lastLocation()
    appDatabase = screens.preferencesModule.provideAppDatabase(app)
    viewModelFactory = ViewModelFactory(
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            AddressViewModel::class.java to Provider {
                // The application context must implement NetworkComponentProvider. The cast is
                // made when the view model is built, not during injection.
                AddressViewModel((app as NetworkComponentProvider).networkComponent().addressApi(), ApiClient.getInstance(), screens.appPreference)
            }
        )
    )
}
