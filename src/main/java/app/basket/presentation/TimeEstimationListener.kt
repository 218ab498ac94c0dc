package app.basket.presentation

/**
 * Receives a delivery time estimation's value and unit, or a retry request.
 */
interface TimeEstimationListener {
    fun onEstimationReceived(value: String, unit: String)
    fun onRetry()
}
