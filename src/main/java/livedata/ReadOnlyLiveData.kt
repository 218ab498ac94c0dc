package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Exposes this MutableLiveData to observers without its setters. */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

/** Same as [asLiveData]. */
fun <T> MutableLiveData<T>.asImmutable(): LiveData<T> = this
