package com.velrerex.payment.screens.hpaymoroption

import address.SelectedAddressComponent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util3.Resource
import base.BaseViewModel
import com.velrerex.net.Wallet
import payment2.PaymentService

/**
 * Loads the H Pay wallet shown in the "more options" sheet: its balance and currency, for the
 * selected address's position.
 */
class HPayViewModel(
    private val paymentService: PaymentService,
    private val selectedAddressComponent: SelectedAddressComponent
) : BaseViewModel() {

    private val wallet = MutableLiveData<Resource<Wallet>>()

    fun walletLiveData(): LiveData<Resource<Wallet>> = wallet

    /** Without a selected address the wallet cannot be asked for, and an error is posted. */
    fun loadWallet() {
        val location = selectedAddressComponent.location
        if (location == null) {
            wallet.value = Resource.Error(IllegalStateException("No address selected"))
            return
        }
        compositeDisposable.add(
            paymentService.walletStatus(location.latitude, location.longitude)
                .doOnSubscribe { wallet.postValue(Resource.Loading()) }
                .subscribe(
                    { wallet.postValue(Resource.Success(it)) },
                    { wallet.postValue(Resource.Error(it)) }
                )
        )
    }
}
