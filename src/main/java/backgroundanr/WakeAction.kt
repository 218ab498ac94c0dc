package backgroundanr

/**
 * Handles plugin wake-up: marks the current session, starts ANR monitoring
 * and migrates stored ANRs.
 */
internal class WakeAction(private val plugin: BackgroundAnrPlugin) : () -> Unit {

    /**
     * Nothing runs while disabled; disk migration also needs an app context and is skipped when
     * there is none.
     */
    override fun invoke() {
        if (plugin.enabled) {
            plugin.markSessionAnr()
            plugin.startAnrMonitoring()

            BackgroundAnrServices.getAppContext()?.let { context ->
                plugin.migrateFromDisk(context)
            }
        }
    }
}
