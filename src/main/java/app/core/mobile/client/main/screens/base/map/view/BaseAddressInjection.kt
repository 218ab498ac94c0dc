package app.core.mobile.client.main.screens.base.map.view

import app.di3.ScreenInjectorFactory

/** The location members of an address map screen, from the application's screen injectors. */
fun BaseAddressActivity.injectLocation(screens: ScreenInjectorFactory) {
    val module = screens.module
    val prefs = screens.appPreference
    locationPref = prefs.lastLocation()
    hsLogger = screens.logger
    errorReporter = screens.errorReporter
    locationMonitor = module.provideFetchLocationManager(screens.errorReporter, module.provideFwfInPref(prefs))
}
