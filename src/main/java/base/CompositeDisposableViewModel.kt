package base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * A view model that keeps its subscriptions in [disposable] and clears them when it is cleared.
 */
abstract class CompositeDisposableViewModel(
    protected val disposable: CompositeDisposable
) : ViewModel() {

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
