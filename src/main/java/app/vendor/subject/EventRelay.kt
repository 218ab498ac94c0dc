/*
 * Wraps a private SubjectImpl so callers can subscribe observers to it and emit items of T or any
 * subtype; each subscribe returns a Disposable.
 */
package app.vendor.subject

import app.rx.Disposable
import app.rx.Observer
import app.rx.Subscribable

open class EventRelay<T> {
    private val subject : Subscribable<T> = SubjectImpl<T>()

    fun subscribe(subscriber: Observer<T>) : Disposable{
        return subject.subscribe(subscriber)
    }

    fun <E : T>emit(item : E){
        subject.emit(item)
    }
}
