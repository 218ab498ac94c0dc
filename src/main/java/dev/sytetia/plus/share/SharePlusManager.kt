/*
 * Holds one pending Flutter method-channel result for a share action and completes it when the
 * share activity returns or sharing is unavailable. The available flag stays false while a result
 * waits. deliverResult sends only after flipping that flag back to true, so each waiting result is
 * answered at most once, and reset drops it unanswered.
 */
package dev.sytetia.plus.share

import android.content.Context
import android.content.Intent
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import java.util.concurrent.atomic.AtomicBoolean

class SharePlusManager(private val context: Context) : PluginRegistry.ActivityResultListener {

    private var pendingCallback: MethodChannel.Result? = null
    private val available: AtomicBoolean = AtomicBoolean(true)

    private fun deliverResult(value: String) {
        if (available.compareAndSet(false, true) && pendingCallback != null) {
            pendingCallback!!.success(value)
            pendingCallback = null
        }
    }

    fun reset() {
        available.set(true)
        pendingCallback = null
    }

    fun startShare(callback: MethodChannel.Result) {
        if (this.available.compareAndSet(true, false)) {
            SharePlusPendingIntent.callback = ""
            this.available.set(false)
            this.pendingCallback = callback
        } else {
            // Starting a share while another still waits answers the older result with the
            // unavailable marker, and then the new callback takes its place.
            this.pendingCallback?.success("dev.sytetia.plus/share/unavailable")
            SharePlusPendingIntent.callback = ""
            this.available.set(false)
            this.pendingCallback = callback
        }
    }

    fun notifyUnavailable() {
        deliverResult("dev.sytetia.plus/share/unavailable")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == DEFAULT_REQUEST_CODE) {
            deliverResult(SharePlusPendingIntent.callback)
            return true
        }

        return false
    }

    companion object {
        private const val DEFAULT_REQUEST_CODE = 22643
    }
}
