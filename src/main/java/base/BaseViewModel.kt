package base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.CompositeDisposable as Rx3CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable as Rx3Disposable
import ixsavia.callbacks.IxsaviaCallbacks
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

/**
 * Base of the screens' view models: owns the subscriptions made through [compositeDisposable]
 * (also reachable as [disposables]) and clears them when the view model is cleared. RxJava 3
 * subscriptions go to [compositeDisposable3], which the subclasses built on RxJava 3 pass in place
 * of the RxJava 2 container; one added through [compositeDisposable] lands there too. [launch]
 * runs background work on the dispatcher given at construction (IO unless told otherwise). The
 * host app's callbacks are taken for the subclasses that keep them; this class does not use them.
 */
abstract class BaseViewModel @JvmOverloads constructor(
    val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    @Suppress("UNUSED_PARAMETER") callbacks: IxsaviaCallbacks? = null,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    val compositeDisposable3: Rx3CompositeDisposable = Rx3CompositeDisposable(),
) : ViewModel() {

    @JvmOverloads
    constructor(compositeDisposable: Rx3CompositeDisposable, callbacks: IxsaviaCallbacks? = null, ioDispatcher: CoroutineDispatcher = Dispatchers.IO) :
        this(CompositeDisposable(), callbacks, ioDispatcher, compositeDisposable)

    protected fun CompositeDisposable.add(disposable: Rx3Disposable): Boolean = compositeDisposable3.add(disposable)

    protected fun Rx3Disposable.addTo(container: CompositeDisposable): Rx3Disposable = apply { container.add(this) }

    val disposables: CompositeDisposable
        get() = compositeDisposable

    fun disposables(): CompositeDisposable = compositeDisposable

    fun compositeDisposable(): CompositeDisposable = compositeDisposable

    /** Starts [block] in [scope] on this view model's dispatcher. */
    protected fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launchIn(dispatcher, block = block)

    override fun onCleared() {
        compositeDisposable.clear()
        compositeDisposable3.clear()
        super.onCleared()
    }
}
