/*
 * Dagger factory that produces a PaymentStatusModelFactory from a PaymentStatusMapper and
 * RemoteFlags. Each get call resolves both providers and builds a new PaymentStatusModelFactory
 * through newInstance. create only wraps the constructor.
 */
package app.payment.legacy;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusMapper;
import app.flags.RemoteFlags;

public final class PaymentStatusPresenterFactory implements Factory<PaymentStatusModelFactory> {

    private final Provider<PaymentStatusMapper> paymentStatusMapperProvider;

    private final Provider<RemoteFlags> remoteFlagsProvider;

    public PaymentStatusPresenterFactory(
        Provider<PaymentStatusMapper> paymentStatusMapperProvider,
        Provider<RemoteFlags> remoteFlagsProvider

    ) {
        this.paymentStatusMapperProvider = paymentStatusMapperProvider;
        this.remoteFlagsProvider = remoteFlagsProvider;
    }

    public static PaymentStatusPresenterFactory create(
        Provider<PaymentStatusMapper> paymentStatusMapperProvider,
        Provider<RemoteFlags> remoteFlagsProvider

    ) {
        return new PaymentStatusPresenterFactory(paymentStatusMapperProvider,
            remoteFlagsProvider);
    }

    public static PaymentStatusModelFactory newInstance(
        PaymentStatusMapper paymentStatusMapper,
        RemoteFlags remoteFlags
    ) {
        return new PaymentStatusModelFactory(paymentStatusMapper, remoteFlags);
    }

    /**
     * Resolves the mapper before the flags, which matches the constructor's parameter order. No
     * result is cached between calls.
     */
    @Override
    public PaymentStatusModelFactory get() {
        return newInstance(paymentStatusMapperProvider.get(), remoteFlagsProvider.get());
    }
}
