/*
 * Fetches an order's support tickets and publishes the outcome as LiveData that starts Idle. An
 * empty list and a failed call both end in Idle, so observers cannot tell them apart.
 */
package com.velrerex.postorder.components.ordertracking.supporthistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util3.SchedulerTransformers
import com.velrerex.net.orderhelpcenter.OrderHelpCenterApi
import io.reactivex.disposables.CompositeDisposable

/**
 * Loads the support tickets of an order through the order help center: Loaded when it has any,
 * Idle when it has none or the call fails.
 */
internal class SupportHistoryViewModel(
    private val orderHelpCenterApi: OrderHelpCenterApi,
    private val subscriptionTransformer: SchedulerTransformers,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Starts Idle so that observers get a state before any load finishes.
     */
    private val mutableState = MutableLiveData<SupportHistoryFragmentFactory>(SupportHistoryFragmentFactory.Idle)
    val state: LiveData<SupportHistoryFragmentFactory> = mutableState

    fun loadHistory(orderId: Int) {
        // Each call adds a new subscription without cancelling earlier ones, so whichever call
        // finishes last sets the state.
        disposables.add(
            orderHelpCenterApi.getSupportHistory(orderId)
                .compose(subscriptionTransformer.singleTransformer())
                .subscribe(
                    { items ->
                        mutableState.value = if (items.isEmpty()) {
                            SupportHistoryFragmentFactory.Idle
                        } else {
                            // The order number is the id as text, so orderId 1042 with two tickets
                            // yields Loaded("1042", those two tickets).
                            SupportHistoryFragmentFactory.Loaded(orderId.toString(), items)
                        }
                    },
                    { mutableState.value = SupportHistoryFragmentFactory.Idle }
                )
        )
    }

    override fun onCleared() {
        // Disposes pending loads so that no result is written to mutableState after the ViewModel
        // is cleared.
        disposables.clear()
    }
}
