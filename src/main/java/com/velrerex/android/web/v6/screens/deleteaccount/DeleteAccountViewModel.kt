/*
 * Starts loading the profile from init, so the first state is Loading as soon as the model exists.
 * viewState holds what the screen draws, and events carries one-off actions beside it. The chosen
 * reason gates deleteAccount. Both network calls are held in disposables until onCleared.
 */
package com.velrerex.android.web.v6.screens.deleteaccount

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.basket5.DeliveryStore
import app.config5.DeviceDetails
import app.user.data.UserRepository
import app.util3.Event
import com.velrerex.android.web.R
import io.reactivex.disposables.CompositeDisposable
import reasons.DeleteReasons

/**
 * The delete-account screen: loads the signed-in user whose account is deleted, offers the reasons
 * for leaving, enables deleting once one is chosen and deletes the account (unregisters the user
 * as the profile screen does), then sends the user home.
 */
class DeleteAccountViewModel(
    private val userRepository: UserRepository,
    private val basketRepository: DeliveryStore,
    private val resources: Resources,
) : ViewModel() {

    /**
     * LoadingState is shown again while the deletion runs; an error in either step replaces the
     * content with ErrorState.
     */
    sealed class ViewState {
        object LoadingState : ViewState()
        class ContentState(val title: String, val reasons: List<DeleteReasons.Reason>, val notes: List<String>) : ViewState()
        class ErrorState(val message: String?) : ViewState()
    }

    /**
     * Actions the screen performs rather than draws, wrapped in Event so they are posted apart
     * from the current state.
     */
    sealed class ViewEvent {
        object EnableDeleteEvent : ViewEvent()
        object CloseEvent : ViewEvent()
        class NavigateHomeEvent(val message: String) : ViewEvent()
    }

    private val disposables = CompositeDisposable()
    private val _viewState = MutableLiveData<ViewState>()
    private val _events = MutableLiveData<Event<ViewEvent>>()
    /**
     * Null until a reason is picked.
     */
    private var selectedReason: DeleteReasons.Reason? = null

    val viewState: LiveData<ViewState> = _viewState
    val events: LiveData<Event<ViewEvent>> = _events

    init {
        loadAccount()
    }

    private fun loadAccount() {
        _viewState.value = ViewState.LoadingState
        disposables.add(
            userRepository.fetchCurrentUser().subscribe(
                { profile ->
                    val reasons = DeleteReasons.from(resources)
                    // Picks the first non-null of name, email and phone. For example, with no name
                    // and email "a@b" the title is built from "a@b"; with all three null it is
                    // built from an empty string.
                    val name = profile.name ?: profile.email ?: profile.phoneNumber.orEmpty()
                    _viewState.value = ViewState.ContentState(resources.getString(R.string.delete_account_title, name), reasons.reasons, reasons.notes)
                },
                { error ->
                    _viewState.value = ViewState.ErrorState(error.message)
                    // Without a signed-in account there is nothing to delete.
                    _events.value = Event(ViewEvent.CloseEvent)
                }
            )
        )
    }

    fun onReasonSelected(reason: DeleteReasons.Reason) {
        // Only the first pick posts EnableDeleteEvent; changing the reason later posts nothing.
        val first = selectedReason == null
        selectedReason = reason
        if (first) _events.value = Event(ViewEvent.EnableDeleteEvent)
    }

    fun deleteAccount() {
        // Without a chosen reason the call is ignored and no state changes.
        if (selectedReason == null) return
        _viewState.value = ViewState.LoadingState
        disposables.add(
            userRepository.unregisterDevice(DeviceDetails.getUId()).subscribe(
                {
                    // The basket is cleared only after unregistering succeeds; on failure it is
                    // kept.
                    basketRepository.clearAll()
                    _events.value = Event(ViewEvent.NavigateHomeEvent(resources.getString(R.string.delete_account_done)))
                },
                { error -> _viewState.value = ViewState.ErrorState(error.message) }
            )
        )
    }

    /**
     * Disposes any pending call, so its callbacks no longer write to the LiveData.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
