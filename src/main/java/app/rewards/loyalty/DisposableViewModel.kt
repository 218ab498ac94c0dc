package app.rewards.loyalty

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * A view model that owns its Rx subscriptions: whatever is added to [compositeDisposable] is
 * disposed when the view model is cleared.
 */
abstract class DisposableViewModel : ViewModel() {

    protected val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
