package app.base

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A view model that keeps its subclasses' RxJava 3 subscriptions in [compositeDisposable] and
 * clears them when it is cleared. An RxJava 2 subscription added through [compositeDisposable]
 * is kept in [compositeDisposable2], cleared with it.
 */
abstract class DisposableOwner(protected val compositeDisposable: CompositeDisposable) : ViewModel() {

    protected val compositeDisposable2 = io.reactivex.disposables.CompositeDisposable()

    protected fun CompositeDisposable.add(disposable: io.reactivex.disposables.Disposable): Boolean =
        compositeDisposable2.add(disposable)

    override fun onCleared() {
        compositeDisposable.clear()
        compositeDisposable2.clear()
        super.onCleared()
    }
}
