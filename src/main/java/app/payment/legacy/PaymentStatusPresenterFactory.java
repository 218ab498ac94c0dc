package app.payment.legacy;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusMapper;
import app.flags.RemoteFlags;

/**
 * Builds a PaymentStatusModelFactory from two providers; get() asks both providers again on each
 * call and returns a new object every time.
 */
public final class PaymentStatusPresenterFactory implements Factory<PaymentStatusModelFactory> {

    private final Provider<PaymentStatusMapper> paymentStatusManagerProvider;

    private final Provider<RemoteFlags> repositoryProvider;

    public PaymentStatusPresenterFactory(
        Provider<PaymentStatusMapper> paymentStatusManagerProvider,
        Provider<RemoteFlags> repositoryProvider

    ) {
        this.paymentStatusManagerProvider = paymentStatusManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static PaymentStatusPresenterFactory create(
        Provider<PaymentStatusMapper> paymentStatusManagerProvider,
        Provider<RemoteFlags> repositoryProvider

    ) {
        return new PaymentStatusPresenterFactory(paymentStatusManagerProvider,
            repositoryProvider);
    }

    /**
     * Builds directly from ready instances, without the providers; argument order follows the
     * constructor.
     */
    public static PaymentStatusModelFactory newInstance(
        PaymentStatusMapper paymentStatusManager,
        RemoteFlags repository
    ) {
        return new PaymentStatusModelFactory(paymentStatusManager, repository);
    }

    @Override
    public PaymentStatusModelFactory get() {
        return newInstance(paymentStatusManagerProvider.get(), repositoryProvider.get());
    }
}
