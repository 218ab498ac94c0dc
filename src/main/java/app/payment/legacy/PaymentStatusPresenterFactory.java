package app.payment.legacy;

import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusMapper;
import app.flags.RemoteFlags;
import r41.c_2;
import y71.a_2;

/**
 * Builds a PaymentStatusModelFactory from two providers; get() asks both providers again on each
 * call and returns a new object every time.
 */
public final class PaymentStatusPresenterFactory implements c_2<PaymentStatusModelFactory> {

    private final a_2<PaymentStatusMapper> paymentStatusManagerProvider;

    private final a_2<RemoteFlags> repositoryProvider;

    public PaymentStatusPresenterFactory(
        a_2<PaymentStatusMapper> paymentStatusManagerProvider,
        a_2<RemoteFlags> repositoryProvider

    ) {
        this.paymentStatusManagerProvider = paymentStatusManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static PaymentStatusPresenterFactory create(
        a_2<PaymentStatusMapper> paymentStatusManagerProvider,
        a_2<RemoteFlags> repositoryProvider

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
