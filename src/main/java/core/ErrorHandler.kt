package core

import errors.BlockingErrorView

/**
 * Shows the grocery screens' failures in their blocking error view and routes its reload button:
 * to the retry requester for a server error, or to the given action otherwise.
 */
class ErrorHandler {
    private var blockingErrorView: BlockingErrorView? = null
    private var retryRequester: (() -> Unit)? = null
    private var serverError = false

    fun injectBlockingErrorView(view: BlockingErrorView?) {
        blockingErrorView = view
    }

    fun injectRetryRequester(requester: () -> Unit) {
        retryRequester = requester
    }

    /** True while a server error is shown and not yet retried. */
    fun hasServerError(): Boolean = serverError

    /** Hides the error and asks the injected requester to load again. */
    fun requestRetry() {
        serverError = false
        blockingErrorView?.hide()
        retryRequester?.invoke()
    }

    /** Shows the blocking error view for a failure without details; its reload runs [onRetryClicked]. */
    fun showBlockingError(onRetryClicked: () -> Unit) {
        show(IllegalStateException("The content could not be loaded"), onRetryClicked)
    }

    /** Shows [error] as a server error until its reload asks the retry requester to load again. */
    fun displayErrorDialog(error: Throwable, onRetryClicked: () -> Unit) {
        serverError = true
        show(error, onRetryClicked)
    }

    private fun show(error: Throwable, onRetryClicked: () -> Unit) {
        val isServerError = serverError
        blockingErrorView?.apply {
            onReloadClicked = reload@{
                if (isServerError && retryRequester != null) {
                    requestRetry()
                    return@reload
                }
                serverError = false
                hide()
                onRetryClicked()
            }
            showError(error)
        }
    }
}
