package app.payment.legacy;

import com.velrerex.android.web.v6.screens.legacypaymentstatus.view.LegacyPaymentStatusFragment;
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusMapper;
import o41.b_2;
import payment.status.PaymentStatusViewModel;

/**
 * Sets dependencies straight into the fragment's fields, so those fields must stay public for this
 * class in another package to reach them.
 */
public final class LegacyPaymentStatusFragmentMembersInjector implements b_2<LegacyPaymentStatusFragment> {

    public static void injectViewModelFactory(
        LegacyPaymentStatusFragment instance,
        PaymentStatusViewModel.PaymentStatusViewModelFactory viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPaymentStatusViewManager(
        LegacyPaymentStatusFragment instance,
        PaymentStatusMapper paymentStatusViewManager
    ) {
        instance.paymentStatusViewManager = paymentStatusViewManager;
    }
}
