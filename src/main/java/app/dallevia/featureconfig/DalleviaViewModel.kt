package app.dallevia.featureconfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.l0_2
import app.flags.FwfFlagsManager
import app.util3.Event
import app.disposable.b_2
import functions.f_2
import dallevia.di.DalleviaDependencyProvider
import dallevia.order.DalleviaOrderRepository
import x61.a_2

class DalleviaViewModel(
    dalleviaHsApi: DalleviaOrderRepository,
    dalleviaDependencyProvider: DalleviaDependencyProvider,
    private val fwfManager: FwfFlagsManager
) : ViewModel() {

    private val disposables = b_2()

    private val mutableState = l0_2<Event<FeeDisplayStyle>>()
    val state: LiveData<Event<FeeDisplayStyle>> = mutableState

    /**
     * Both failure paths share this handler; the throwable is dropped and only ErrorState reaches
     * the screen.
     */
    private val errorHandler = f_2<Throwable> { throwable ->
        mutableState.p(Event(ErrorState))
    }

    init {
        // With the feature enabled, flags load only after the order check passes; otherwise they
        // load at once with no order check.
        if (dalleviaDependencyProvider.isFeatureEnabled()) {
            observeActiveOrders(dalleviaHsApi)
        } else {
            extractFwfConfig()
        }
    }

    private fun observeActiveOrders(dalleviaHsApi: DalleviaOrderRepository) {
        val disposable = dalleviaHsApi
            .isOrderAllowed()
            .O(
                { isOrderAllowed ->
                    if (isOrderAllowed) {
                        extractFwfConfig()
                    } else {
                        mutableState.p(Event(NotEligibleState))
                    }
                },
                errorHandler
            )
        a_2.a(disposable, disposables)
    }

    private fun extractFwfConfig() {
        val disposable = fwfManager.getInitializedHelper()
            .O(
                { remoteFlags ->
                    val featureConfig = createFeatureConfig(remoteFlags)
                    mutableState.p(Event(ConfigLoadedState(featureConfig)))
                },
                errorHandler
            )
        a_2.a(disposable, disposables)
    }

    override fun onCleared() {
        // Disposed before the superclass call, when the view model is cleared.
        disposables.dispose()
        super.onCleared()
    }

}
