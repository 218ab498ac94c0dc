package com.velrerex.payment.screens.paylater.bottomsheet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util3.Resource
import base.BaseViewModel
import com.velrerex.net.HsOrderApi
import javax.inject.Inject

/**
 * View model of the pay-later sheet: a tap on "pay later" initializes the payment of the order and
 * posts Loading, then Success with the new payment's id (which opens the cashier) or Error. A
 * missing order id gives Error at once.
 */
class PayLaterViewModel(
    private val orderApi: HsOrderApi,
    private val orderId: String?
) : BaseViewModel() {

    private val paymentInitialization = MutableLiveData<Resource<String>>()

    fun paymentInitialization(): LiveData<Resource<String>> = paymentInitialization

    fun onPayLaterClicked() {
        val id = orderId
        if (id.isNullOrEmpty()) {
            paymentInitialization.value = Resource.Error(IllegalStateException("No order id"))
            return
        }
        compositeDisposable.add(
            orderApi.initializePayment(id)
                .doOnSubscribe { paymentInitialization.postValue(Resource.Loading()) }
                .subscribe(
                    { paymentInitialization.postValue(Resource.Success(it)) },
                    { paymentInitialization.postValue(Resource.Error(it)) }
                )
        )
    }

    interface Factory {
        fun create(orderId: String?): PayLaterViewModel
    }

    /** Builds the view model for the order the sheet was opened with. */
    class OrderApiFactory @Inject constructor(private val orderApi: HsOrderApi) : Factory {
        override fun create(orderId: String?): PayLaterViewModel =
            PayLaterViewModel(orderApi, orderId)
    }
}
