/*
 * Merges two or three LiveData sources into one LiveData by running a caller-supplied merger again
 * whenever any source emits.
 */
package app.util3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Each source callback passes its new value plus the other sources' current values, which are null
 * until those sources are set, so the merger must accept nulls and may run several times as
 * sources first deliver.
 */
fun <T1, T2, T3, TResult> combine3Sources(
    liveData1: LiveData<T1>,
    liveData2: LiveData<T2>,
    liveData3: LiveData<T3>,
    merger: (T1?, T2?, T3?) -> TResult
): LiveData<TResult> {
    val mediatorLiveData = MediatorLiveData<TResult>()

    mediatorLiveData.addSource(liveData1) { value1 ->
        mediatorLiveData.value = merger(value1, liveData2.value, liveData3.value)
    }

    mediatorLiveData.addSource(liveData2) { value2 ->
        mediatorLiveData.value = merger(liveData1.value, value2, liveData3.value)
    }

    mediatorLiveData.addSource(liveData3) { value3 ->
        mediatorLiveData.value = merger(liveData1.value, liveData2.value, value3)
    }

    return mediatorLiveData
}

/**
 * Same scheme with two sources; the merger still runs when only one side has a value.
 */
fun <T1, T2, TResult> combine2Sources(
    liveData1: LiveData<T1>,
    liveData2: LiveData<T2>,
    merger: (T1?, T2?) -> TResult
): LiveData<TResult> {
    val mediatorLiveData = MediatorLiveData<TResult>()

    mediatorLiveData.addSource(liveData1) { value1 ->
        mediatorLiveData.value = merger(value1, liveData2.value)
    }

    mediatorLiveData.addSource(liveData2) { value2 ->
        mediatorLiveData.value = merger(liveData1.value, value2)
    }

    return mediatorLiveData
}
