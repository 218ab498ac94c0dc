/*
 * Builds a new Handler bound to the given Looper on each call.
 */
package app.lorsarix

import android.os.Handler
import android.os.Looper

private class MainHandlerProvider(private val looper: Looper) : () -> Handler {
    override fun invoke(): Handler = Handler(looper)
}
