package errors

/**
 * A view that shows why content could not be loaded, with a reload button that calls
 * [onReloadClicked].
 */
interface ErrorView {
    var onReloadClicked: (() -> Unit)?

    fun showError(error: Throwable)

    fun hide()

    val isVisible: Boolean
}

/** An error view that covers the whole screen until its reload succeeds. */
typealias BlockingErrorView = ErrorView
