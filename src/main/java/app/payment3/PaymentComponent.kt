/*
 * Declares a Dagger component that fills the @Inject members of the listed activities and
 * fragments. The bindings it can supply come from the eight dependency types in the annotation and
 * from classes Dagger can construct on its own. The nested Factory builds the component from one
 * instance of each dependency. After that, each screen calls the inject overload that matches its
 * own class, before it uses any injected field.
 */
package app.payment3

import com.velrerex.android.web.hungeractivities.AddCreditCardActivity
import com.velrerex.android.web.v6.dialogs.activities.paymentfailureoptions.view.PaymentFailureOptionsDialogActivity
import com.velrerex.android.web.v6.screens.addcard.cardinfos.view.AddCreditCardFragment
import com.velrerex.android.web.v6.screens.checkout.view.CheckoutActivity
import com.velrerex.android.web.v6.screens.legacypaymentstatus.view.LegacyPaymentStatusFragment
import com.velrerex.android.web.v6.screens.loadchat.view.LoadChatActivity
import com.velrerex.android.web.v6.screens.maptracking.view.MapTrackingActivity
import com.velrerex.android.web.v6.screens.menusearch.view.MenuSearchActivity
import com.velrerex.android.web.v6.screens.needhelp.fragments.ticketlist.view.TicketListFragment
import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivity
import com.velrerex.android.web.v6.screens.paymentoptions.view.PaymentOptionsActivity
import com.velrerex.android.web.v6.screens.paymentoptions.view.PaymentViewFragment
import com.velrerex.android.web.v6.screens.preorder.MenuAndCheckoutActivity
import com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment.MenuFragment
import com.velrerex.android.web.v6.screens.preorder.screen.menumodifier.MenuItemFragment
import com.velrerex.android.web.v6.screens.support.view.SupportActivity
import com.velrerex.android.web.v6.screens.vatinvoices.view.VatInvoicesActivity
import com.velrerex.android.web.v6.screens.wallet.view.WalletActivity
import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.vendor.HsVendorApi
import app.network.api.ErrorStrings
import app.payment4.PaymentRepository
import app.brabelio.FenveLixRepository
import creditcard.CreditCardApi
import ordertracking.OrderTrackingApi
import dagger.Component

@Component(
    dependencies = [
        HsVendorApi::class,
        HsOrderApi::class,
        HsApi::class,
        PaymentRepository::class,
        CreditCardApi::class,
        ErrorStrings::class,
        OrderTrackingApi::class,
        FenveLixRepository::class
    ]
)
interface PaymentComponent {

    /**
     * Dagger picks the overload by static type. A subclass passed here gets only the members
     * declared on this class and its supertypes, not its own.
     */
    fun inject(activity: AddCreditCardActivity)

    fun inject(frag: AddCreditCardFragment)

    fun inject(fragment: MenuFragment)

    fun inject(fragment: MenuItemFragment)

    fun inject(activity: MapTrackingActivity)

    fun inject(activity: MenuSearchActivity)

    fun inject(activity: MenuAndCheckoutActivity)

    fun inject(activity: OrderDetailsActivity)

    fun inject(activity: PaymentFailureOptionsDialogActivity)

    fun inject(frag: LegacyPaymentStatusFragment)

    fun inject(fragment: PaymentViewFragment)

    fun inject(activity: PaymentOptionsActivity)

    fun inject(activity: CheckoutActivity)

    fun inject(frag: TicketListFragment)

    fun inject(activity: WalletActivity)

    fun inject(activity: VatInvoicesActivity)

    fun inject(activity: SupportActivity)

    fun inject(activity: LoadChatActivity)


    @Component.Factory
    interface Factory {
        // Arguments are matched to dependencies by type, not by parameter name. Each one is
        // required, and the generated factory rejects null with an exception.
        fun create(
            hsVendorApi: HsVendorApi,
            orderApi: HsOrderApi,
            hsApi: HsApi,
            hsPaymentApi: PaymentRepository,
            creditCardApi: CreditCardApi,
            errorMapperStringsProvider: ErrorStrings,
            orderTrackingApi: OrderTrackingApi,
            riderApi: FenveLixRepository
        ): PaymentComponent
    }
}
