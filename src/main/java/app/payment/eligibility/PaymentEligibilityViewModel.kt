package app.payment.eligibility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import fwf.FwfFlagChecker
import app.payment4.PaymentMethodAdditionalData
import app.payment4.PaymentMethodEligibility
import app.payment6.PaymentApi
import app.util3.Resource

/**
 * [ViewModel] for checking payment method eligibility.
 *
 * Exposes the eligibility state as LiveData and only checks when the fintech flag allows it.
 */
class PaymentEligibilityViewModel(
    private val paymentRepository: PaymentApi,
    private val fintechFwfHelper: FwfFlagChecker
) : BaseViewModel() {

    private val mutableResult = MutableLiveData<Resource<PaymentMethodEligibility>>()
    val result: LiveData<Resource<PaymentMethodEligibility>> = mutableResult

    /**
     * Checks eligibility only if the fintech flag allows it.
     */
    fun checkEligibility(
        method: String,
        type: String?,
        referenceType: String,
        additionalData: PaymentMethodAdditionalData?
    ) {
        // With the flag off nothing is posted, so result keeps its previous value (or none) and
        // observers never see Loading.
        if (!fintechFwfHelper.isPaymentEligibilityAllowed()) return

        // Loading is posted on subscribe, before Success or Error. postValue allows emission from
        // any thread. A null type is sent as an empty string.
        disposables.add(
            paymentRepository.checkPaymentMethodEligibility(
                method,
                type.orEmpty(),
                referenceType,
                additionalData
            )
                .doOnSubscribe { mutableResult.postValue(Resource.Loading()) }
                .subscribe(
                    { mutableResult.postValue(Resource.Success(it)) },
                    { mutableResult.postValue(Resource.Error(it)) }
                )
        )
    }
}
