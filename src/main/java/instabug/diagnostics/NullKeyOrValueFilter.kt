package instabug.diagnostics

import com.instabug.library.model.State

/**
 * Returns `true` when the entry lacks a key or value.
 */
internal object NullKeyOrValueFilter : (State.b_2) -> Boolean {
    /**
     * A missing side on its own is enough, so a keyed entry with a null value also matches.
     */
    override fun invoke(entry: State.b_2): Boolean {
        val key = StateEntries.keyOf(entry)
        val value = StateEntries.valueOf(entry)
        return key == null || value == null
    }
}
