package experiment

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the view models that read experiment flags: keeps the subclasses' subscriptions in
 * [compositeDisposable] and clears them when the view model is cleared.
 */
abstract class BaseExperiment(protected val compositeDisposable: CompositeDisposable) : ViewModel() {

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
