package app.logging

/**
 * The chat SDK's Logger: entries with a throwable go to the app's log trees as errors under the
 * "Chat" tag, the others as debug lines.
 */
class ChatLoggerImpl : Logger {
    override fun log(e: Throwable?, lazyMessage: () -> String) {
        if (e != null) {
            Logger.error(TAG, lazyMessage(), e)
        } else {
            Logger.logDebug("$TAG: ${lazyMessage()}")
        }
    }

    private companion object {
        const val TAG = "Chat"
    }
}
