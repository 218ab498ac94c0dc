package screenshot

import app.activityholder.ActivityHolder

internal object CaptureFactory {
    /**
     * Creates a new screenshot capturing request from the given arguments.
     * @return [GestureController] the request that captures the screenshot
     */
    fun createCapturer(args: Menu2): GestureController {
        // Each request gets its own extractor with the AppConfig defaults.
        val hierarchyExtractor = HierarchyExtractorFactory.create()
        return ScreenshotCapture(
            listener     = args.getListener(),
            activity = ActivityHolder(args.getActivity()),
            capturingStrategy   = TransactionEntryPointConfig.create(args.getCaptureType()),
            hierarchyExtractor = hierarchyExtractor,
        )
    }
}
