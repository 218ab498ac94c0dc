package yt

/** The splash screen as its presenter sees it. */
interface SplashView {
    /** Leaves the splash for the main screen (and the chat, for a chat push). */
    fun navigateToMain()
}
