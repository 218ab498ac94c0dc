package progress

/**
 * A screen that shows or hides its own loading indicator; fragments call it on their host
 * activity while their data loads.
 */
interface ProgressView {
    fun showProgress(show: Boolean = true)
}

typealias ProgressHost = ProgressView

typealias ProgressCapable = ProgressView
