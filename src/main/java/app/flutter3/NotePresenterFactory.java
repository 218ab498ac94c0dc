package app.flutter3;

import javax.inject.Provider;
import app.flags.RemoteFlags;

import app.provider.WalletIntentFactory;

import errors.ErrorReporter;


/**
 * Field names do not match their types: cartProvider holds the ErrorReporter and trackerProvider
 * the WalletIntentFactory.
 */
public final class NotePresenterFactory {

    private final Provider<ErrorReporter> cartProvider;
    private final Provider<RemoteFlags> fwfHelperProvider;
    private final Provider<WalletIntentFactory> trackerProvider;

    public NotePresenterFactory(
            Provider<ErrorReporter> provider2ErrorReporter,
            Provider<RemoteFlags> provider2RemoteFlags,
            Provider<WalletIntentFactory> provider2DigitalWalletOptionCallback) {
        this.cartProvider = provider2ErrorReporter;
        this.fwfHelperProvider = provider2RemoteFlags;
        this.trackerProvider = provider2DigitalWalletOptionCallback;
    }

    public static NotePresenterFactory create(Provider<ErrorReporter> provider2ErrorReporter, Provider<RemoteFlags> provider2RemoteFlags, Provider<WalletIntentFactory> provider2DigitalWalletOptionCallback) {
        return new NotePresenterFactory(provider2ErrorReporter, provider2RemoteFlags, provider2DigitalWalletOptionCallback);
    }

    public static HPayMethodHandler newPresenter(ErrorReporter errorReporter, RemoteFlags remoteFlags, WalletIntentFactory walletIntentFactory) {
        return new HPayMethodHandler(errorReporter, remoteFlags, walletIntentFactory);
    }

    /**
     * Fetches every dependency again and returns a new HPayMethodHandler on each call.
     */
    public HPayMethodHandler createPresenter() {
        return newPresenter(cartProvider.get(), fwfHelperProvider.get(), trackerProvider.get());
    }
}
