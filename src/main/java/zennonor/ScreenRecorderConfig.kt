package zennonor

/** Told when the SDK's session starts and ends, to start and stop screen recording with it. */
interface ScreenRecorderConfig {
    fun onSessionStart()

    fun onSessionEnd()
}
