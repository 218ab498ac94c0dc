/*
 * Base for activities that share injected preferences, locale, dialogs and analytics. onCreate
 * first injects the fields through the application's component, then calls super, then builds the
 * ActivityDialogs for this activity.
 */
package app.config5

import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di3.AppComponentProvider
import preferences.AppPreference

abstract class BaseActivity : AppCompatActivity() {
    protected lateinit var appPreference: AppPreference
    protected lateinit var appLanguage: LocaleManager
    /**
     * Not injected: it is assigned in onCreate after super returns, so it is unset before then.
     */
    protected lateinit var dialogs: ActivityDialogs
    protected lateinit var hungerEvent: AnalyticsTracker

    /** The name this screen reports under in analytics. */
    var screenName: String? = null
        protected set

    /**
     * The application object must implement AppComponentProvider, or the cast throws
     * ClassCastException.
     */
    protected open fun injectDependencies() {
        val appComponent = (applicationContext as AppComponentProvider).appComponent
        appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are set before anything
        // super triggers can read them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        dialogs = ActivityDialogs(this)
    }
}
