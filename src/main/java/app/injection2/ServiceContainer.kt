/*
 * Holds one process-wide ServiceContainer, reached through getInstance, that builds each service
 * on first request and returns the same object afterwards. Services that depend on others get them
 * through the private getters. So getRepository first creates the cache, scheduler and storage it
 * needs, and getClient first creates the gesture content repository. Nothing is reset or replaced
 * once built.
 */
package app.injection2

import kotlinx.coroutines.Dispatchers
import app.ui.textinput.DefaultInputFieldFactory
import app.ui.textinput.DispatcherScheduler
import app.ui.textinput.InputFieldFactory
import app.ui.textinput.OrderHistoryUiModelMapper
import compose.layout.inspection.CardDto
import compose.layout.inspection.NodeListTransform
import engine.render.DefaultRenderCallback
import engine.render.RenderCallback
import gesture.store.GestureStore
import gesture.store.GestureStoreImpl
import services.Analytics
import services.DefaultAnalytics
import services.DefaultGestureContentRepository
import services.GestureContentRepository
import settings.DefaultPreferences
import settings.Preferences

class ServiceContainer {
    private var cache: NodeListTransform? = null
    private var analytics: Analytics? = null
    private var repository: RenderCallback? = null
    private var factory: GestureContentRepository? = null
    private var client: GestureStore? = null
    private var storage: InputFieldFactory? = null
    private var preferences: Preferences? = null
    private var scheduler: OrderHistoryUiModelMapper? = null
    private fun getCache(): NodeListTransform {
        if (cache == null) {
            cache = CardDto()
        }
        return cache!!
    }

    private fun getScheduler(): OrderHistoryUiModelMapper {
        if (scheduler == null) {
            // The scheduler is built once, so Dispatchers.IO is read only on first use.
            scheduler = DispatcherScheduler(Dispatchers.IO)
        }
        return scheduler!!
    }

    /**
     * Returns a nullable type although the field is assigned just before, so getClient has to
     * unwrap it with !!.
     */
    private fun getFactory(): GestureContentRepository? {
        if (factory == null) {
            factory = DefaultGestureContentRepository()
        }
        return factory
    }

    /**
     * The public getters for client and preferences are declared nullable, so callers must unwrap
     * them even though every path here sets the field first.
     */
    fun getClient(): GestureStore? {
        if (client == null) {
            client = GestureStoreImpl(getFactory()!!)
        }
        return client
    }

    fun getPreferences(): Preferences? {
        if (preferences == null) {
            preferences = DefaultPreferences()
        }
        return preferences
    }

    fun getRepository(): RenderCallback {
        if (repository == null) {
            // The getters create the cache, scheduler and storage if they are still null, so the
            // first call here can build up to four objects in that order.
            repository = DefaultRenderCallback(getCache(), getScheduler(), getStorage())
        }
        return repository!!
    }

    fun getAnalytics(): Analytics {
        if (analytics == null) {
            analytics = DefaultAnalytics()
        }
        return analytics!!
    }

    private fun getStorage(): InputFieldFactory {
        if (storage == null) {
            storage = DefaultInputFieldFactory()
        }
        return storage!!
    }

    companion object {
        /**
         * Once set, this stays for the life of the process, and nothing clears it.
         */
        private var instance: ServiceContainer? = null

        @JvmStatic
        fun getInstance(): ServiceContainer {
            if (instance == null) {
                instance = ServiceContainer()
            }
            return instance!!
        }
    }
}
