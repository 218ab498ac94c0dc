package cybenex

/** Creates the [CybeNexConfigListener] backed by the current feature availability. */
internal object AnrConfigFactory : () -> CybeNexConfigListener {

    /**
     * Builds a new listener on each call; CybeNexServices caches the first one through its lazy
     * holder.
     */
    override fun invoke(): CybeNexConfigListener = CybeNexConfigListener(CybeNexServices.getFeatures())
}
