package a51

/**
 * Receives the user's invocation gestures (shake, screenshot, floating button) and opens the
 * reporting flow for them. The screenshot callback registered on each activity reports here.
 */
interface InvocationManager {
    /** The user took a screenshot of the app; opens the flow bound to the screenshot gesture. */
    fun handleScreenCapture()
}
