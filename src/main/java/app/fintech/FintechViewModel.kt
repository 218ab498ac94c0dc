package app.fintech

import androidx.lifecycle.LiveData
import androidx.lifecycle.l0_2
import app.util3.Resource
import base.BaseViewModel
import payment.TermInsuranceState
import payment2.PaymentService

class FintechViewModel(
    private val fintechRepository: PaymentService,
    private val referenceId: String,
    private val referenceType: String
) : BaseViewModel() {

    /**
     * Only result is exposed, typed as read-only LiveData.
     */
    private val _result: l0_2<Resource<TermInsuranceState>> = l0_2()
    val result: LiveData<Resource<TermInsuranceState>> = _result

    /**
     * Success and failure both end up in _result as Resource values, so observers need no separate
     * error channel.
     */
    fun load() {
        fintechRepository.getOutstandingPayments(
            referenceId = referenceId,
            referenceType = referenceType
        )
            .o { _result.p(Resource.Loading()) }
            .O(
                {
                    _result.p(Resource.Success(it))
                },
                {
                    _result.p(Resource.Error(it))
                }
            )
            .apply { compositeDisposable.d(this) }
    }

    /**
     * Supplies referenceId and referenceType when the view model is created.
     */
    interface Factory{
        fun create(referenceId:String,referenceType:String): FintechViewModel
    }
}
