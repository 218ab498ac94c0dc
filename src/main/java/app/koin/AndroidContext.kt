package app.koin

import android.app.Application
import android.content.Context
import app.di2.createModule
import app.di2.registerClass
import app.logging5.LogLevel
import module.loader.ModuleLoader

/**
 * Declares the given Android Context as a singleton; an Application is additionally bound to its own type.
 */
fun ModuleLoader.androidContext(context: Context): ModuleLoader {
    if (registry.logger.isAt(LogLevel.INFO)) {
        registry.logger.info("[init] declare Android Context")
    }
    // An Application is also bound as Application::class so resolveApplication can find it; other
    // contexts resolve only as Context.
    if (context is Application) {
        registry.loadModules(listOf(createModule {
            single<Context> { context }.registerClass(Application::class)
        }))
    } else {
        registry.loadModules(listOf(createModule {
            single<Context> { context }
        }))
    }
    return this
}
