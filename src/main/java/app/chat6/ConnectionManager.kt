package app.chat6

/**
 * The chat session's connection state as the chat screen sees it. The session is ready once the
 * client has been set up, and active while it is connected; autoBackgroundDetection says whether
 * the session follows the app into the background and back by itself.
 */
class ConnectionManager {
    @Volatile
    var autoBackgroundDetection: Boolean = true

    @Volatile
    private var ready = false

    @Volatile
    private var active = false

    fun onSessionReady() {
        ready = true
    }

    fun onConnected() {
        ready = true
        active = true
    }

    fun onDisconnected() {
        active = false
    }

    fun sessionReady(): Boolean = ready

    fun sessionActive(): Boolean = active
}
