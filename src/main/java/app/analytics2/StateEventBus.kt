package app.analytics2

import app.rx.Disposable
import app.rx.Observer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The in-process bus of SDK state changes: [track] hands each [StateKey] to every observer
 * subscribed at that moment, in subscription order. Disposing a subscription removes its
 * observer.
 */
object StateEventBus {

    private val observers = CopyOnWriteArrayList<Observer<StateKey>>()

    @JvmStatic
    fun track(event: StateKey) {
        observers.forEach { it.onNext(event) }
    }

    @JvmStatic
    fun observe(observer: Observer<StateKey>): Disposable {
        observers.add(observer)
        return Disposable { observers.remove(observer) }
    }

    @JvmStatic
    fun observerCount(): Int = observers.size
}
