package context

import android.content.Context

/**
 * Holds the application context for chat image helpers that outlive any Activity; an Activity
 * passed in is reduced to its application context.
 */
class ApplicationContextHolder(context: Context) {
    val context: Context = context.applicationContext ?: context
}
