package errorlogging

/**
 * Opens a link the app was asked to follow (a deep link or a web page), reporting links that
 * can't be opened instead of failing.
 */
interface ErrorLogger {
    /** Opens url; eventOrigin tells the opened screen where the link came from. */
    fun openUrl(url: String, eventOrigin: String)
}
