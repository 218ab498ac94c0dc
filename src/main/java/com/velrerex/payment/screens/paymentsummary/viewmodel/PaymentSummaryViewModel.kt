package com.velrerex.payment.screens.paymentsummary.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment4.PaymentRepository
import app.payment4.PaymentRequest
import app.util3.Resource
import base.BaseViewModel
import javax.inject.Inject

/**
 * Loads the status of one payment for the payment summary card: Loading while the request runs,
 * then Success with the payment request or Error. A missing payment id gives Error at once.
 */
class PaymentSummaryViewModel(
    private val paymentRepository: PaymentRepository,
    private val paymentId: String?
) : BaseViewModel() {

    private val paymentStatus = MutableLiveData<Resource<PaymentRequest>>()

    fun getPaymentStatus(): LiveData<Resource<PaymentRequest>> = paymentStatus

    fun loadPayment() {
        val id = paymentId
        if (id.isNullOrEmpty()) {
            paymentStatus.value = Resource.Error(IllegalStateException("No payment id"))
            return
        }
        compositeDisposable.add(
            paymentRepository.getPaymentStatus(id)
                .doOnSubscribe { paymentStatus.postValue(Resource.Loading()) }
                .subscribe(
                    { paymentStatus.postValue(Resource.Success(it)) },
                    { paymentStatus.postValue(Resource.Error(it)) }
                )
        )
    }

    interface Factory {
        fun create(paymentId: String?): PaymentSummaryViewModel
    }

    /** Builds the view model for a payment id known only when the screen opens. */
    class RepositoryFactory @Inject constructor(
        private val paymentRepository: PaymentRepository
    ) : Factory {
        override fun create(paymentId: String?): PaymentSummaryViewModel =
            PaymentSummaryViewModel(paymentRepository, paymentId)
    }
}
