/*
 * Holds unbound references to State.b_2's b and c, each called with an entry.
 */
package instabug.diagnostics

import com.instabug.library.model.State

internal object StateEntries {
    val keyOf = State.b_2::b
    val valueOf = State.b_2::c
}
