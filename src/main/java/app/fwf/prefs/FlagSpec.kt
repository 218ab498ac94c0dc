package app.fwf.prefs

import app.flags.FlagKey

/**
 * A flag copied into preferences and the type its value is read as.
 */
internal data class FlagSpec(
    val key: FlagKey,
    val type: FlagType,
)
