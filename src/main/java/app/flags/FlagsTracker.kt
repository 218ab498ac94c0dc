package app.flags

/**
 * Receives each flag whose variation changed while the flags were fetched (see FwfFlagsManager).
 */
fun interface FlagsTracker {
    fun onFlagChanged(variant: FwfVariant?, oldVariation: String?, newVariation: String?)
}
