package base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ixsavia.callbacks.IxsaviaCallbacks
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

/**
 * Base of the screens' view models: owns the subscriptions made through [compositeDisposable]
 * (also reachable as [disposables]) and clears them when the view model is cleared. [launch] runs
 * background work on the dispatcher given at construction (IO unless told otherwise). The host
 * app's callbacks are taken for the subclasses that keep them; this class does not use them.
 */
abstract class BaseViewModel @JvmOverloads constructor(
    val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    @Suppress("UNUSED_PARAMETER") callbacks: IxsaviaCallbacks? = null,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    val disposables: CompositeDisposable
        get() = compositeDisposable

    fun disposables(): CompositeDisposable = compositeDisposable

    /** Starts [block] in [scope] on this view model's dispatcher. */
    protected fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launchIn(dispatcher, block = block)

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
