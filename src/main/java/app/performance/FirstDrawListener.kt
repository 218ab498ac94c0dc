/*
 * Runs a callback once, after the first draw of a weakly held view, and then unregisters itself.
 * Constructing the object is enough to start listening. Registration happens directly when the
 * view is attached, or is deferred until attach otherwise.
 */
package app.performance

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

/**
 * View draw listener that calls the provided callback only for the first time the view is drawn.
 */
class FirstDrawListener(
    private val viewReference: WeakReference<View>,
    private val firstDrawCallback: Callback
) : ViewTreeObserver.OnDrawListener {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Guards against repeat draws. Frames drawn before the posted removal runs are ignored.
     */
    private var drawn = false

    init {
        registerDrawListener()
    }

    private fun runCallback() {
        this.firstDrawCallback.onFirstDraw()
    }

    private fun removeDrawListener() {
        // If the view was already garbage-collected, there is nothing to unregister.
        val view = this.viewReference.get()
        if (view != null && view.viewTreeObserver.isAlive)
            view.viewTreeObserver.removeOnDrawListener(this)
    }

    private fun registerDrawListener() {

        val view = this.viewReference.get()
        if (view != null) {
            if (view.viewTreeObserver.isAlive && view.isAttachedToWindow) {
                view.viewTreeObserver.addOnDrawListener(this)
            } else { // not attached yet or observer not alive
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        if (view.viewTreeObserver.isAlive) {
                            view.viewTreeObserver.addOnDrawListener(this@FirstDrawListener)
                        }
                        // The attach listener is one-shot, so later re-attaches do not add
                        // duplicate draw listeners.
                        view.removeOnAttachStateChangeListener(this)
                    }

                    override fun onViewDetachedFromWindow(view: View) = Unit
                })
            }
        }
    }

    override fun onDraw() {
        if (!drawn) {
            drawn = true
            // The callback is posted at the front of the main queue so it runs as soon as the
            // current draw pass ends. Removal is posted separately because ViewTreeObserver
            // rejects removing an OnDrawListener from inside onDraw.
            handler.postAtFrontOfQueue { runCallback() }
            handler.post { removeDrawListener() }
        }
    }

    fun interface Callback {
        fun onFirstDraw();
    }
}
