package com.instabug.library.invocation.invoker.screenshotcaptorregistery

import a51.InvocationManager
import android.app.Activity
import app.executor.ThreadUtils

/**
 * Relies on Activity.ScreenCaptureCallback, which exists only from API 34.
 */
class IBGRegistryScreenCaptureCallback(
    private val invocationManager: InvocationManager?,
) : Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        // Hand the screenshot event to the invocation manager off the callback thread
        ThreadUtils.post {
            // A null manager silently drops the capture event.
            invocationManager?.handleScreenCapture()
        }
    }
}
