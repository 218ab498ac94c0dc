/*
 * Base receiver that records whether it is registered, so unregister is forwarded to the context
 * only while that flag is set.
 */
package receiver.scoped

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.concurrent.atomic.AtomicBoolean

abstract class ScopedReceiver : BroadcastReceiver() {

    private val registered = AtomicBoolean(false)

    fun register(context: Context, filter: IntentFilter): Intent? {
        return context.registerReceiver(this, filter).also {
            registered.set(true)
        }
    }

    fun unregister(context: Context) {
        // Atomically clears the flag, so repeated unregister calls, or one before register, skip
        // unregisterReceiver.
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(this)
        }
    }
}
