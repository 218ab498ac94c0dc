/*
 * Abstract base for view models that follow a joker offer: it exposes the manager's remaining time
 * and timer text, and passes each state change to the overridable handleStateChange. The listener
 * is registered during construction and removed in onCleared.
 */
package app.elberex

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.joker2.JokerOfferManager
import app.joker2.JokerOfferState
import java.time.Duration

abstract class JokerOfferViewModel(
    protected val jokerOfferManager: JokerOfferManager
) : ViewModel() {

    val remainingTime: LiveData<Duration> = jokerOfferManager.remainingTime

    /** The remaining time as the image entry points' timer shows it, empty once the offer ran out. */
    val timerText: LiveData<String> = remainingTime.map { if (it.isZero) "" else it.toDurationText() }

    private val listener = object : JokerOfferManager.Listener {
        override fun onStateChanged(newState: JokerOfferState) {
            handleStateChange(newState)
        }
    }

    init {
        jokerOfferManager.addListener(listener)
    }

    override fun onCleared() {
        jokerOfferManager.removeListener(listener)
        super.onCleared()
    }

    protected open fun handleStateChange(newState: JokerOfferState) {}

    /**
     * Runs handleStateChange with the manager's present state, for a subclass that needs it
     * without waiting for a change.
     */
    protected fun notifyCurrentState() {
        listener.onStateChanged(jokerOfferManager.state)
    }
}
