/*
 * Relays a cancelled flag to at most one listener; setting another replaces it, and with none set,
 * notifications are silently dropped.
 */
package app.cancellation

class CancellationNotifier {

    interface CancellationStatusListener {
        fun onCancellationStatusUpdate(isCancelled: Boolean)
    }

    private var listener: CancellationStatusListener? = null

    fun setListener(listener: CancellationStatusListener?) {
        this.listener = listener
    }

    fun notifyCancellationStatus(cancelled: Boolean) {
        listener?.onCancellationStatusUpdate(cancelled)
    }
}
