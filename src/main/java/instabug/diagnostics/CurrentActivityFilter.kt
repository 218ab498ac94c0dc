package instabug.diagnostics

import com.instabug.library.model.State

/**
 * Matches keys with the literal `"current_activity"`.
 * Returns `true` when an entry represents the current activity key.
 */
internal object CurrentActivityFilter : (State.b_2) -> Boolean {
    /**
     * The comparison is exact and case-sensitive; an entry with a null key never matches.
     */
    override fun invoke(entry: State.b_2): Boolean =
        StateEntries.keyOf(entry) == "current_activity"
}
