/*
 * Pairs the latest values of two LiveData sources, emitting a Pair once both cached values are
 * non-null and again on each later change from either side.
 */
package app.util3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class PairMediatorLiveData<T, K>(source1: LiveData<T>, source2: LiveData<K>) : MediatorLiveData<Pair<T, K>>() {

    private var firstValue: T? = null
    private var secondValue: K? = null

    init {
        // Sources are added through the parent, since this class blocks addSource for callers
        super.addSource(source1) {
            firstValue = it
            // If a source emits null, its cached value becomes null and nothing is emitted until
            // it is non-null again.
            if (firstValue != null && secondValue != null)
                value = Pair(firstValue!!, secondValue!!)
        }
        super.addSource(source2) {
            secondValue = it
            if (firstValue != null && secondValue != null)
                value = Pair(firstValue!!, secondValue!!)
        }
    }

    /**
     * Both overrides throw, so the pair stays tied to its two constructor sources.
     */
    override fun <S : Any?> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    override fun <T : Any?> removeSource(toRemote: LiveData<T>) {
        throw UnsupportedOperationException()
    }


}
