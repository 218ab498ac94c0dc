package liveutil

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Exposes this MutableLiveData to observers without its setters. */
fun <T> MutableLiveData<T>.asReadOnly(): LiveData<T> = this
