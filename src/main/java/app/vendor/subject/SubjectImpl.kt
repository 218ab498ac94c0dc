package app.vendor.subject

import app.rx.Disposable
import app.rx.Observer
import app.rx.Subscribable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A hot subject: each emitted value goes to the observers subscribed at that moment, in the order
 * they subscribed. Disposing a subscription removes its observer.
 */
class SubjectImpl<T> : Subscribable<T> {
    private val observers = CopyOnWriteArrayList<Observer<T>>()

    override fun subscribe(observer: Observer<T>): Disposable {
        observers.add(observer)
        return Disposable { observers.remove(observer) }
    }

    override fun emit(value: T) {
        observers.forEach { it.onNext(value) }
    }
}
