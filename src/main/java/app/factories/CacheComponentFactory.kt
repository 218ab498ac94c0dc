/*
 * Builds the cache module's presenter and interactor for the engine base class. It takes the
 * context and a few settings from its arguments and draws most other collaborators from
 * AppDependencies.instance.
 */
package app.factories

import android.content.Context
import crash.CrashReporter
import engine.base.AbstractEngine
import engine.base.AppDependencies
import interactor.Interactor
import model.CacheModel
import presentation.CachePresenter
import presenter.Presenter
import resolution.CacheInteractor
import settings.ModuleSettings

object CacheComponentFactory : AbstractEngine<CacheModel, ModuleSettings.Configuration.CacheSettings>() {
    /**
     * The presenter uses only the timeout from the settings. Its crash reporter comes from
     * CrashReporter.reporter() rather than the shared dependencies.
     */
    override fun createStore(
        context: Context,
        configuration: ModuleSettings.Configuration.CacheSettings
    ): Presenter<CacheModel> =
        CachePresenter(
            AppDependencies.instance.storage,
            context,
            AppDependencies.instance.logger,
            AppDependencies.instance.remoteSource,
            AppDependencies.instance.httpClient,
            AppDependencies.instance.validator,
            AppDependencies.instance.executor,
            CrashReporter.reporter(),
            configuration.timeout
        )

    /**
     * The interactor uses only cacheKey from the settings, and every other argument is read from
     * AppDependencies.instance.
     */
    override fun createResolver(configuration: ModuleSettings.Configuration.CacheSettings): Interactor =
        CacheInteractor(configuration.cacheKey, AppDependencies.instance.cache, AppDependencies.instance.pool, AppDependencies.instance.networkStatus, AppDependencies.instance.idProvider)
}
