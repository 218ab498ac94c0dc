/*
 * Debounces scroll reports: scrollEvents emits once after the reports have paused for half a
 * second, rather than on every scroll.
 */
package app.home3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImpressionsViewModel : ViewModel() {

    private val delayMillis = 500L
    private var scrollJob: Job? = null
    private val scrollTrigger = MutableLiveData<Unit>()
    val scrollEvents: LiveData<Unit> = scrollTrigger

    fun reportScroll() {
        // Each call cancels the pending wait and starts a new one. For example, calls at 0, 200
        // and 400 ms give a single emission at about 900 ms, and a cleared ViewModel cancels the
        // wait so nothing is emitted.
        scrollJob?.cancel()
        scrollJob = viewModelScope.launch {
            delay(delayMillis)
            scrollTrigger.value = Unit
        }
    }

}
