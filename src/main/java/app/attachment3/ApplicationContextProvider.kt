/*
 * Exposes the application context as a no-argument function, delegating each call to
 * AppContextProvider.
 */
package app.attachment3

import android.content.Context
import kotlin.jvm.functions.Function0
import app.context.AppContextProvider

internal object ApplicationContextProvider : Function0<Context> {
    override fun invoke(): Context {
        return AppContextProvider.getApplicationContext()
    }
}
