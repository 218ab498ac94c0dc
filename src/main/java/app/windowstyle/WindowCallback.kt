package app.windowstyle

import android.content.Context
import android.view.Window

/** Styles a window when it is shown and undoes that when it goes away. */
interface WindowCallback {
    fun prepareWindow(window: Window?, context: Context)

    fun releaseWindow(window: Window?, context: Context)
}
