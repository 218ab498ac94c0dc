package instabug.diagnostics

import x11.d_2
import z11.b_2

/**
 * Passes the termination on together with the application context, when a context is available.
 */
internal object TerminationDispatcher : (b_2) -> Unit {
    /**
     * termination.d() runs even when no context is available; only the forwarding is skipped.
     */
    override fun invoke(termination: b_2) {
        termination.d()
        val context = d_2.a.a() ?: return
        d_2.a.f().d(context, termination)
    }
}
