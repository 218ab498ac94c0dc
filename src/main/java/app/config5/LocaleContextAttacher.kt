/*
 * Listener that hands each newly available Context to the LocaleManager so the app language is
 * applied to it.
 */
package app.config5

import android.content.Context
import context.listener.ContextAvailableListener

class LocaleContextAttacher(
    private val appLanguage: LocaleManager
) : ContextAvailableListener {

    override fun onContextAvailable(context: Context) {
        appLanguage.applyLocale(context)
    }
}
