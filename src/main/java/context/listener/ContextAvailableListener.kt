package context.listener

import android.content.Context

/**
 * Receives a Context once one becomes available.
 */
interface ContextAvailableListener {
    /**
     * Called with the available [Context].
     */
    fun onContextAvailable(context: Context)
}
