/*
 * Loads the how-it-works list from the rewards repository and exposes it as read-only LiveData. A
 * call to loadHowItWorks does nothing once a value has been posted. onCleared disposes the
 * injected CompositeDisposable that holds the subscription.
 */
package app.howitworks

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import rewards2.RewardsRepository

class HowItWorksViewModel(private val repo: RewardsRepository,
                          private val compositeDisposable: CompositeDisposable) : ViewModel() {

    private val lazyData = lazy { MutableLiveData<List<HowItWorksItem>>() }

    private val mutableLiveData by lazyData
    val howItWorks: LiveData<List<HowItWorksItem>> = mutableLiveData;

    fun loadHowItWorks() {
        // A failed fetch posts an empty list, and that also counts as loaded, so later calls do
        // not try again.
        if (mutableLiveData.value != null) return
        val subscription = repo.fetchHowItWorks()
                .onErrorReturn(::emptyList)
                .subscribe { items -> mutableLiveData.postValue(items) }
        compositeDisposable.add(Disposable.fromAction(subscription::dispose))
    }

    private fun emptyList(throwable: Throwable): List<HowItWorksItem> {
        return emptyList()
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
