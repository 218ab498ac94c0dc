/*
 * Singleton engine that wires a screen's presenter and controller from the shared AppDependencies
 * instance and CrashReporter.getInstance(). createDataSource builds a ScreenPresenter from the
 * store, the locale resources and the configuration's extras. createController builds a
 * ViewModelImpl for the configuration's screen id, with navigation, tracking, resources and
 * settings.
 */
package app.factory3

import android.content.Context
import crash.CrashReporter
import engine.base.AbstractEngine
import engine.base.AppDependencies
import interactor.Interactor
import presenter.Presenter
import screen.ScreenPresenter
import settings.ModuleSettings
import state.ScreenState
import viewmodel.ViewModelImpl

object DataSourceFactory :
    AbstractEngine<ScreenState, ModuleSettings.Configuration2.Config>() {

    override fun createDataSource(
        context: Context,
        configuration: ModuleSettings.Configuration2.Config
    ): Presenter<ScreenState> {
        // Each call builds a new presenter around the given context, while the other dependencies
        // are the shared instances.
        return ScreenPresenter(
            store = AppDependencies.instance.store,
            activity = context,
            localeResources = AppDependencies.instance.locale,
            crashReporter = CrashReporter.getInstance(),
            extras = configuration.extras,
        )
    }

    override fun createController(configuration: ModuleSettings.Configuration2.Config): Interactor {
        return ViewModelImpl(
            configuration.screenId,
            AppDependencies.instance.navigator,
            AppDependencies.instance.tracker,
            AppDependencies.instance.resources,
            AppDependencies.instance.settings,
            CrashReporter.getInstance(),
        )
    }
}
