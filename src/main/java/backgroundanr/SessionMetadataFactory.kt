package backgroundanr

/**
 * Lazily provides the feature availability state, backed by the block repository and the
 * core availability policy.
 */
internal object SessionMetadataFactory : () -> FeatureAvailability {

    /**
     * Creates a new instance on every call; BackgroundAnrServices invokes it only once, through its lazy
     * holder.
     */
    override fun invoke(): FeatureAvailability = AnrFeatureAvailability(
        blockRepository = BackgroundAnrServices.getBlockRepository(),
        coreConfig = BackgroundAnrServices.getCoreConfig(),
    )
}
