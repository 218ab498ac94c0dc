/*
 * Exposes the application Context as a no-argument function by delegating each call to
 * AppContextProvider.
 */
package app.providers

import android.content.Context
import app.context.AppContextProvider

object ApplicationContextProvider : () -> Context {

    override fun invoke(): Context = AppContextProvider.getApplicationContext()
}
