package backgroundanr

/** Creates the [BackgroundAnrConfigListener] backed by the current feature availability. */
internal object AnrConfigFactory : () -> BackgroundAnrConfigListener {

    /**
     * Builds a new listener on each call; BackgroundAnrServices caches the first one through its lazy
     * holder.
     */
    override fun invoke(): BackgroundAnrConfigListener = BackgroundAnrConfigListener(BackgroundAnrServices.getFeatures())
}
