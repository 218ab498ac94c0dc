/*
 * Fetches outstanding payments for one reference id and type, and publishes the progress of that
 * request through LiveData for observers.
 */
package app.fintech

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.util3.Resource
import base.BaseViewModel
import payment.OutstandingPayment
import payment2.PaymentService

class FintechViewModel(
    private val fintechRepository: PaymentService,
    private val referenceId: String,
    private val referenceType: String
) : BaseViewModel() {

    private val _result: MutableLiveData<Resource<OutstandingPayment>> = MutableLiveData()
    val result: LiveData<Resource<OutstandingPayment>> = _result

    /**
     * Each call starts a new request. It posts Loading on subscribe, then Success or Error.
     * setValue must run on the main thread, so the stream from getOutstandingPayments has to
     * deliver there.
     */
    fun load() {
        fintechRepository.getOutstandingPayments(
            referenceId = referenceId,
            referenceType = referenceType
        )
            .doOnSubscribe { _result.setValue(Resource.Loading()) }
            .subscribe(
                {
                    _result.setValue(Resource.Success(it))
                },
                {
                    _result.setValue(Resource.Error(it))
                }
            )
            .apply { compositeDisposable.add(this) }
    }

    /**
     * Lets callers supply both reference values when the view model is created.
     */
    interface Factory{
        fun create(referenceId:String,referenceType:String): FintechViewModel
    }
}
