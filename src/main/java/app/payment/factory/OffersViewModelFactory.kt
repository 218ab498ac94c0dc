/*
 * Obtains OffersViewModel through the offers component's ViewModelProvider.Factory, so its
 * constructor dependencies come from that component.
 */
package app.payment.factory

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.offers.di.offersComponent

class OffersViewModelFactory(private val application: Application) {
    private val factory: ViewModelProvider.Factory by lazy { application.offersComponent.viewModelFactory }

    fun createViewModel(owner: ViewModelStoreOwner): OffersViewModel {
        // For the same owner, this returns the cached instance rather than a new one.
        return ViewModelProvider(owner, factory).get(OffersViewModel::class.java)
    }
}
