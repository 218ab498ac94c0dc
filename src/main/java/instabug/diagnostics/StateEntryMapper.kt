package instabug.diagnostics

import com.instabug.library.model.State
import app.api2.g_2

/**
 * Converts state entries to key-value instances without changing values.
 */
internal object StateEntryMapper : (State.b_2) -> g_2<String?, Any?> {
    /**
     * Nulls pass through unchanged, so the pair may hold a null key or value.
     */
    override fun invoke(entry: State.b_2): g_2<String?, Any?> =
        g_2(StateEntries.keyOf(entry), StateEntries.valueOf(entry))
}
