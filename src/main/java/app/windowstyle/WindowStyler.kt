package app.windowstyle

import android.content.Context
import android.view.Window

// No-op implementation: the window is left unchanged.
class WindowStyler : WindowCallback {
    /**
     * A null window is accepted and ignored like a real one.
     */
    override fun prepareWindow(window: Window?, context: Context) {

    }

    override fun releaseWindow(window: Window?, context: Context) {

    }
}
