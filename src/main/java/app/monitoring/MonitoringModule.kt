/*
 * Singleton engine that builds the monitoring presenter and interactor from the shared
 * AppDependencies instance and resets the crash reporter when it starts and stops. Each factory
 * call creates a fresh InternalLogger with its own ClockSource, so the two sides do not share a
 * logger.
 */
package app.monitoring

import android.content.Context
import clock.ClockSource
import engine.base.AbstractEngine
import engine.base.AppDependencies
import interactor.Interactor
import logging.InternalLogger
import presenter.Presenter
import reporting.CrashReporter
import settings.ModuleSettings.Feature.ModuleConfiguration
import state.ScreenState
import viewmodel.ViewModelImpl

object MonitoringModule : AbstractEngine<ScreenState, ModuleConfiguration>() {
    override fun createStore(
        context: Context,
        configuration: ModuleConfiguration,
    ): Presenter<ScreenState> =
        MonitoringPresenter(
            checkMonitoringUseCase = AppDependencies.instance.checkMonitoringUseCase(),
            context = context,
            networkInfoProvider = AppDependencies.instance.networkInfoProvider(),
            logger = InternalLogger(clockSource = ClockSource()),
        )

    /**
     * Root and emulator status come from the configuration passed in and are not queried here; the
     * other collaborators come from AppDependencies.
     */
    override fun createResolver(configuration: ModuleConfiguration): Interactor =
        ViewModelImpl(
            isRooted = configuration.isRooted(),
            isEmulator = configuration.isEmulator(),
            getGetDeviceInfoUseCaseObtainDeviceIdUseCase =
                AppDependencies.instance.obtainDeviceIdUseCase(),
            checkGooglePlayInstallationUseCase = AppDependencies.instance.checkGooglePlayInstallationUseCase(),
            reportCrashUseCase = AppDependencies.instance.reportCrashUseCase(),
            logger = InternalLogger(clockSource = ClockSource()),
        )

    override fun onStarted(context: Context) {
        // The reset runs before the put, so the application name is added after whatever reset
        // clears; onStopped resets again.
        CrashReporter.reset()
        CrashReporter
            .attributes()
            .put(
                "application.name",
                AppDependencies.instance.applicationName(),
            )
    }

    override fun onStopped() {
        CrashReporter.reset()
    }
}
