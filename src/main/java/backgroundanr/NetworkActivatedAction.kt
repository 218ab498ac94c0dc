package backgroundanr

/** Flushes any pending background ANRs when the network becomes active. */
internal class NetworkActivatedAction(private val plugin: BackgroundAnrPlugin) : () -> Unit {

    /**
     * This does nothing while the plugin is disabled, because reportPendingAnrs checks enabled
     * first.
     */
    override fun invoke() {
        plugin.reportPendingAnrs()
    }
}
