package instabug.diagnostics

import app.common.c_2
import x11.d_2

/**
 * Supplies the instance built with [TerminationDispatcher].
 */
internal object TerminationStoreProvider : Function0<c_2> {
    /**
     * Each invoke calls d_2.a.c again with the same dispatcher; no instance is kept here.
     */
    override fun invoke(): c_2 =
        d_2.a.c(TerminationDispatcher)
}
