package app.feedback.ui

/**
 * Reports how setting up a basket ended: the new cart's id on success, or a failure.
 */
interface BasketInitCallback {
    fun onSuccess(cartId: String)

    fun onFailure()
}
