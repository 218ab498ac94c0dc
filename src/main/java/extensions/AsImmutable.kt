package extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Exposes this MutableLiveData to observers without its setters. */
fun <T> MutableLiveData<T>.asImmutable(): LiveData<T> = this
