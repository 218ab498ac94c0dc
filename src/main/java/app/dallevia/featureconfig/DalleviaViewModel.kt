/*
 * Decides which state the screen should show and publishes it as events on state. On creation, if
 * the dependency provider reports the feature enabled, it first asks the order repository whether
 * an order is allowed: yes leads to loading the flag configuration, no emits NotEligibleState. If
 * the feature is disabled, configuration is loaded directly. An error from either stream emits
 * ErrorState, and both subscription groups are disposed in onCleared.
 */
package app.dallevia.featureconfig

import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.flags.FwfFlagsManager
import app.util3.Event
import dallevia.di.DalleviaDependencyProvider
import dallevia.order.DalleviaOrderRepository

class DalleviaViewModel(
    dalleviaHsApi: DalleviaOrderRepository,
    dalleviaDependencyProvider: DalleviaDependencyProvider,
    private val fwfManager: FwfFlagsManager
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /** The order check goes through the networking layer, which is on RxJava 2. */
    private val orderCheckDisposables = io.reactivex.disposables.CompositeDisposable()

    private val mutableState = MutableLiveData<Event<FeeDisplayStyle>>()
    val state: LiveData<Event<FeeDisplayStyle>> = mutableState

    /**
     * Shared by both subscriptions; it discards the throwable and only signals ErrorState.
     */
    private val errorHandler: (Throwable) -> Unit = {
        mutableState.setValue(Event(ErrorState))
    }

    init {
        if (dalleviaDependencyProvider.isFeatureEnabled()) {
            observeActiveOrders(dalleviaHsApi)
        } else {
            extractFwfConfig()
        }
    }

    private fun observeActiveOrders(dalleviaHsApi: DalleviaOrderRepository) {
        val disposable = dalleviaHsApi
            .isOrderAllowed()
            .subscribe(
                { isOrderAllowed ->
                    if (isOrderAllowed) {
                        extractFwfConfig()
                    } else {
                        mutableState.setValue(Event(NotEligibleState))
                    }
                },
                errorHandler
            )
        orderCheckDisposables.add(disposable)
    }

    private fun extractFwfConfig() {
        val disposable = fwfManager.getInitializedHelper()
            .subscribe(
                { remoteFlags ->
                    val featureConfig = createFeatureConfig(remoteFlags)
                    // Only this path yields ConfigLoadedState, carrying the snapshot built by
                    // createFeatureConfig.
                    mutableState.setValue(Event(ConfigLoadedState(featureConfig)))
                },
                errorHandler
            )
        disposable.addTo(disposables)
    }

    override fun onCleared() {
        // Disposing stops pending callbacks from writing to mutableState after the ViewModel is
        // cleared.
        disposables.dispose()
        orderCheckDisposables.dispose()
        super.onCleared()
    }

}
