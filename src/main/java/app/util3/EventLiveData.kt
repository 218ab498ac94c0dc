package app.util3

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] for one-off events: each value set is delivered once, to the first active
 * observer that sees it, and not again on re-subscription (e.g. after a configuration change).
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    private fun wrap(observer: Observer<in T>): Observer<T> = wrappers.getOrPut(observer) {
        Observer { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            super.removeObserver(observer)
            wrappers.entries.removeAll { it.value === observer }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
