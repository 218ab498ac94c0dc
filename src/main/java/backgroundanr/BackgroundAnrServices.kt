/*
 * Gives the background ANR code its collaborators: most getters hand back an object from an
 * app-wide provider, while three objects are built here on first use and then reused.
 * createMigrator wires the session interceptor, a fresh exit-info extractor and the time provider
 * into one migrator. Apart from those three lazy holders, the object keeps no state.
 */
package backgroundanr

import android.content.Context
import app.anr.AnrAvailabilityPolicy
import app.attachment3.AppConfig
import app.context.AppContextProvider
import app.core.EventBus
import app.core.SessionRepository
import app.di.ServiceProvider
import app.fileio.NetworkStore
import app.plugin.ExitInfoExtractor
import app.plugin.ExitInfoExtractorImpl
import app.repro.state.LorsaRixStore
import app.session.SessionRepositoryProvider
import app.setup.CoreDependencies
import app.util5.BlockRepository
import crashreport2.IncidentCallbacks
import crashreport2.IncidentListener
import factories.AnrAvailabilityPolicyFactory
import incident.IncidentRepository

internal object BackgroundAnrServices {

    fun getCoreConfig(): AnrAvailabilityPolicy = AnrAvailabilityPolicyFactory.create()

    fun getAppContext(): Context? = AppContextProvider.getContext()

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still build only one
     * instance, and every later call returns that same object.
     */
    private val traceStoreLazy = lazy { ParserFactory() }
    fun getTraceStore(): IncidentListener = traceStoreLazy.value

    fun getAnrSettings(): NetworkStore = ServiceProvider.getNetworkStore()

    private val blockStoreLazy = lazy { AnrConfigFactory() }
    fun getBlockStore(): LorsaRixStore = blockStoreLazy.value

    private val featuresLazy = lazy { SessionMetadataFactory() }
    fun getFeatures(): FeatureAvailability = featuresLazy.value

    fun getBlockRepository(): BlockRepository = CoreDependencies.getSessionStore()

    fun getSessionInterceptor(): IncidentCallbacks = ServiceProvider.getTaskRunner()

    /**
     * Not cached: each call builds a new extractor.
     */
    fun getSessionFactory(): ExitInfoExtractor = ExitInfoExtractorImpl()

    /**
     * Each call builds a new migrator with its own new extractor.
     */
    fun createMigrator(): SessionMigrator =
        AnrSessionMigrator(getSessionInterceptor(), getSessionFactory(), getTimeProvider())

    fun getTimeProvider(): EventBus = AppConfig.getEventBus()

    fun getAnrRepository(): IncidentRepository = ServiceProvider.getLocalStore()

    fun getSessionRepository(): SessionRepository = SessionRepositoryProvider.getInstance()
}
