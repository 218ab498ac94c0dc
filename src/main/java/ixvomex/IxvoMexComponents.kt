/*
 * Builds and keeps the single IxvoMexComponent for the process. init takes the builder, five
 * network APIs and two feature dependencies from the application, then stores the result. init
 * must run before anything reads ixvoMexComponent.
 */
package ixvomex

import android.app.Application
import app.checkout.model.ShoppingListConfig
import app.factory4.NetworkComponentProvider
import com.velrerex.qc_talnebex.repository.model.QcAddress
import obvifen.di.ObviFenComponentProvider
import vendor2.VendorComponentProvider

object IxvoMexComponents {

    /**
     * Reading this before init throws UninitializedPropertyAccessException. The private setter
     * makes init the only writer, and each later call to init replaces the held component.
     */
    lateinit var ixvoMexComponent: IxvoMexComponent
        private set

    /**
     * Returns the object itself, so a caller can read ixvoMexComponent right after init in one
     * chained expression.
     */
    fun init(application: Application?, config: ShoppingListConfig, qcAddress: QcAddress): IxvoMexComponents {
        ixvoMexComponent = buildComponent(application, config, qcAddress)

        return this
    }

    private fun buildComponent(
        application: Application?,
        config: ShoppingListConfig,
        qcAddress: QcAddress,
    ): IxvoMexComponent {
        // The application must implement IxvoMexComponentProvider, NetworkComponentProvider,
        // VendorComponentProvider and ObviFenComponentProvider. A null application, or one
        // missing any of these, fails the cast.
        val qcBuilder = (application as IxvoMexComponentProvider).builder()
        val networkProvider = application as NetworkComponentProvider

        // The positional arguments follow the order of the Builder's create parameters, and
        // networkComponent() is called again for each API.
        return qcBuilder.create(
            networkProvider.networkComponent().vendorApi(),
            networkProvider.networkComponent().orderApi(),
            networkProvider.networkComponent().dhApi(),
            networkProvider.networkComponent().hsApi(),
            networkProvider.networkComponent().obviFenApi(),
            config,
            qcAddress,
            premiumVendorsLoadable = (application as VendorComponentProvider).vendorComponent.subComponent(),
            stickyVendorsLoadable = (application as ObviFenComponentProvider).getObviFenComponent().getObviFenComponent()
        )
    }
}
