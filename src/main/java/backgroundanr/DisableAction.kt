package backgroundanr

/** Resets the stored ANR tracking state and disables thread tracking. */
internal class DisableAction(private val plugin: BackgroundAnrPlugin) : () -> Unit {

    /**
     * Runs on the background executor when the plugin sleeps, and leaves enabled unchanged.
     */
    override fun invoke() {
        plugin.clearCurrentSessionAnrs()
        plugin.disableThreadTracking()
    }
}
