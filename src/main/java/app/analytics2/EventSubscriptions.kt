/*
 * Attaches an observer to StateEventBus and returns the bus's Disposable unchanged.
 */
package app.analytics2

import app.rx.Disposable
import app.rx.Observer

object EventSubscriptions {
    @JvmStatic
    fun subscribe(subscriber: Observer<StateKey>): Disposable {
        return StateEventBus.observe(subscriber)
    }
}
