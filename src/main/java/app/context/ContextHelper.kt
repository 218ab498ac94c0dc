package app.context

import android.content.Context

/**
 * Holds the application context for chat helpers that outlive any Activity. Built with the
 * Application Koin was started with; an Activity passed in is reduced to its application context.
 */
class ContextHelper(context: Context) {
    val context: Context = context.applicationContext ?: context
}
