package app.howitworks

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.l0_2
import app.disposable.b_2
import rewards2.RewardsRepository
import x61.a
import x61.l

class HowItWorksViewModel(private val repo: RewardsRepository,
                          private val compositeDisposable: b_2) : ViewModel() {

    private val lazyData = lazy { l0_2<List<HowItWorksItem>>() }

    private val mutableLiveData by lazyData
    val howItWorks: LiveData<List<HowItWorksItem>> = mutableLiveData;

    fun loadHowItWorks() {
        if (mutableLiveData.f() != null) return
        repo.fetchHowItWorks()
                .I(::emptyList)
                .l { mutableLiveData.m(it) }
                .a(compositeDisposable)
    }

    /**
     * A failed fetch shows an empty list, not an error.
     */
    private fun emptyList(throwable: Throwable): List<HowItWorksItem> {
        return emptyList()
    }

    /**
     * The ViewModel disposes a disposable it was given, so it must not be shared with anything
     * that outlives it.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
