/*
 * Looks up the Android Application and Context through OrderTracker.resolve, passing null for both
 * extra arguments. Any exception from the lookup is turned into an AppException whose message
 * names androidContext() as the setup step that must run first.
 */
package app.koin

import android.app.Application
import android.content.Context
import app.error.AppException
import app.tracking.OrderTracker

/**
 * Resolve Application instance
 */
fun OrderTracker.resolveApplication(): Application {
    try {
        return resolve(Application::class, null, null)
    } catch (e: Exception) {
        throw AppException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
    }
}

/**
 * Resolve Context instance
 */
fun OrderTracker.resolveContext(): Context {
    try {
        return resolve(Context::class, null, null)
    } catch (e: Exception) {
        throw AppException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
    }
}
