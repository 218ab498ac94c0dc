package base

import app.di3.ScreenInjectorFactory

/** The location and analytics members of a map screen, from the application's screen injectors. */
fun BaseMapActivity.injectMap(screens: ScreenInjectorFactory) {
    val module = screens.module
    hsLogger = screens.logger
    errorReporter = screens.errorReporter
    locationMonitor = module.provideFetchLocationManager(screens.errorReporter, module.provideFwfInPref(screens.appPreference))
    events = screens.graph.events
}
