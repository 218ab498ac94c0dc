/*
 * Dagger members injector that fills two fields of an existing LegacyPaymentStatusFragment, the
 * view model factory and the status mapper. It keeps one provider per field. injectMembers pulls a
 * fresh value from each provider and passes it to a static helper that assigns the field directly,
 * so both fields must be accessible from this class.
 */
package app.payment.legacy;

import dagger.MembersInjector;
import com.velrerex.android.web.v6.screens.legacypaymentstatus.view.LegacyPaymentStatusFragment;
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusMapper;
import payment.status.PaymentStatusViewModel;

public final class LegacyPaymentStatusFragmentMembersInjector implements MembersInjector<LegacyPaymentStatusFragment> {
    private final javax.inject.Provider<PaymentStatusViewModel.PaymentStatusViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<PaymentStatusMapper> paymentStatusViewManagerProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public LegacyPaymentStatusFragmentMembersInjector(javax.inject.Provider<PaymentStatusViewModel.PaymentStatusViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<PaymentStatusMapper> paymentStatusViewManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.paymentStatusViewManagerProvider = paymentStatusViewManagerProvider;
    }

    public static MembersInjector<LegacyPaymentStatusFragment> create(javax.inject.Provider<PaymentStatusViewModel.PaymentStatusViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<PaymentStatusMapper> paymentStatusViewManagerProvider) {
        return new LegacyPaymentStatusFragmentMembersInjector(viewModelFactoryProvider, paymentStatusViewManagerProvider);
    }

    /**
     * Resolves the view model factory first, then the mapper. Each call gets new values from the
     * providers, so injecting the same fragment twice replaces both fields.
     */
    @Override
    public void injectMembers(LegacyPaymentStatusFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPaymentStatusViewManager(instance, paymentStatusViewManagerProvider.get());
    }

    public static void injectViewModelFactory(
        LegacyPaymentStatusFragment instance,
        PaymentStatusViewModel.PaymentStatusViewModelFactory viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Assigns the PaymentStatusMapper to the fragment's field named paymentStatusViewManager.
     */
    public static void injectPaymentStatusViewManager(
        LegacyPaymentStatusFragment instance,
        PaymentStatusMapper paymentStatusViewManager
    ) {
        instance.paymentStatusViewManager = paymentStatusViewManager;
    }
}
