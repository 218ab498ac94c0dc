/*
 * Drives a payment screen by sending cancel and retry requests to PaymentService as Rx streams.
 * Each request publishes Loading, then Success or Error, wrapped in one-shot Event objects on its
 * own LiveData. cancelPayment feeds result and submitPayment feeds completion, so observers can
 * tell the two outcomes apart. Every subscription joins one CompositeDisposable, which onCleared
 * clears, and analytics tags come from the assisted PaymentConfig.
 */
package com.velrerex.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.wallet.analytics.PaymentAnalytics
import app.flags.RemoteFlags
import app.util3.Event
import app.util3.Resource
import base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import payment2.PaymentService

class PaymentViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    @Assisted val paymentConfig: PaymentConfig,
    private val fintechRepository: PaymentService,
    private val paymentAnalytics: PaymentAnalytics,
    private val fwfHelper: RemoteFlags
) : BaseViewModel() {

    /**
     * Dagger supplies the service, analytics and flags, so callers pass only the SavedStateHandle
     * and PaymentConfig to create.
     */
    @AssistedFactory
    interface PaymentViewModelFactory {
        fun create(
            savedStateHandle: SavedStateHandle,
            paymentConfig: PaymentConfig
        ): PaymentViewModel
    }

    /**
     * Collects every request subscription so they can be disposed together. clear() leaves the
     * container reusable.
     */
    private val rxDisposables = CompositeDisposable()

    private val mutableResult = MutableLiveData<Event<Resource<Unit>>>()
    val result: LiveData<Event<Resource<Unit>>> = mutableResult

    private val mutableCompletion = MutableLiveData<Event<Resource<Unit>>>()
    val completion: LiveData<Event<Resource<Unit>>> = mutableCompletion

    fun trackEvent(eventName: String) {
        paymentAnalytics.trackEvent(
            eventName = eventName,
            screenType = paymentConfig.screenType,
            screenName = paymentConfig.screenName,
            eventOrigin = paymentConfig.eventOrigin,
            ""
        )
    }

    fun cancelPayment() {
        rxDisposables.add(
            fintechRepository
                .cancelPayment(paymentConfig.paymentId)
                .doOnSubscribe {
                    // doOnSubscribe runs before the request's outcome arrives, so observers always
                    // see Loading first.
                    mutableResult.setValue(Event(Resource.Loading()))
                }.subscribe(
                    {
                        mutableResult.setValue(Event(Resource.Success(Unit)))
                    },
                    { error ->
                        mutableResult.setValue(Event(Resource.Error(error)))
                    }
                )
        )
    }

    /**
     * cardId follows a defaulted parameter without a default, so callers that skip paymentMethod
     * must pass cardId by name.
     */
    fun submitPayment(paymentId: String, paymentMethod: String = "card", cardId: String) {
        rxDisposables.add(
            fintechRepository
                .retryPayment(
                    paymentId = paymentId,
                    paymentMethod = paymentMethod,
                    cardId = cardId
                )
                .doOnSubscribe {
                    mutableCompletion.setValue(Event(Resource.Loading()))
                }.subscribe(
                    {
                        mutableCompletion.setValue(Event(Resource.Success(Unit)))
                    },
                    { error ->
                        mutableCompletion.setValue(Event(Resource.Error(error)))
                    }
                )
        )
    }

    /**
     * Reports whether remote flags allow the payment breakdown on the OTP step.
     */
    fun isFwfEnabled(): Boolean = fwfHelper.getAllowPaymentBreakdownOnOtp()

    override fun onCleared() {
        // Disposing pending requests here stops their callbacks from writing to LiveData after the
        // ViewModel is gone.
        rxDisposables.clear()
        super.onCleared()
    }
}
