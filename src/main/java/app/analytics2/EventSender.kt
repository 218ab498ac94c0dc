package app.analytics2

object EventSender {
    @JvmStatic
    fun send(event: StateKey) {
        AnalyticsTracker.track(event)
    }
}
