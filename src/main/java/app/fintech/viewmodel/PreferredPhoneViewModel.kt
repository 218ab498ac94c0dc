/*
 * Loads and changes the STC Pay preferred phone number through PaymentService, publishing each
 * request's Loading, Success or Error state as LiveData.
 */
package app.fintech.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.util3.Resource as Payload
import payment2.PaymentService

class PreferredPhoneViewModel(
    private val fintechRepository: PaymentService
) : BaseViewModel() {

    private val _phoneNumberResult = MutableLiveData<Payload<String>>()
    private val _setResult = MutableLiveData<Payload<Unit>>()

    /**
     * Posts Loading when the request is subscribed, then Success with the returned number or Error
     * with the throwable.
     */
    fun loadPreferredPhoneNumber() {
        disposables.add(
            fintechRepository.getSTCPayPreferredPhoneNumber()
                .doOnSubscribe { _phoneNumberResult.postValue(Payload.Loading()) }
                .subscribe(
                    { _phoneNumberResult.postValue(Payload.Success(it.phoneNumber)) },
                    { _phoneNumberResult.postValue(Payload.Error(it)) })
        )
    }

    /**
     * The number must already have loaded successfully, because the cast below throws if the
     * current value is Loading, Error or null.
     */
    fun changePreferredPhoneNumber(phoneNumber: String, setResult: Unit) {
        // Nothing to change when the number is already the preferred one
        if (phoneNumber == (_phoneNumberResult.value as Payload.Success<String>).data) return
        // Reports Success(Unit) once the change completes.
        disposables.add(
            fintechRepository.changeSTCPayPreferredPhoneNumber(phoneNumber)
                .doOnSubscribe { _setResult.postValue(Payload.Loading()) }
                .subscribe(
                    { _setResult.postValue(Payload.Success(Unit)) },
                    { _setResult.postValue(Payload.Error(it)) })
        )
    }

    fun getPhoneNumber(): LiveData<Payload<String>> = _phoneNumberResult
    fun getSetResult(): LiveData<Payload<Unit>> = _setResult
}
