package orderhistory

import base.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineDispatcher
import synetor.tracking.SynetorTracker

/**
 * View model of the grocery order history: its RxJava 3 subscriptions go to [compositeDisposable]
 * (cleared with the view model) and background work runs on [ioDispatcher].
 */
class OrderHistoryViewModel(
    val tracker: SynetorTracker,
    compositeDisposable: CompositeDisposable,
    ioDispatcher: CoroutineDispatcher
) : BaseViewModel(compositeDisposable, null, ioDispatcher)
