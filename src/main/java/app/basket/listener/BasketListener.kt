package app.basket.listener

/**
 * Hears how a basket operation (clearing, loading from storage, submitting) ended.
 */
interface BasketListener {
    fun onSuccess()

    /** The operation failed; throwable is null when no cause is known. */
    fun onError(throwable: Throwable?)
}
