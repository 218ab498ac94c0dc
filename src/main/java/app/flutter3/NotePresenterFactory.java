package app.flutter3;

import app.flags.RemoteFlags;

import app.provider.WalletIntentFactory;

import reporting.ErrorReporter;

import y71.a_2;

/**
 * Field names do not match their types: cartProvider holds the ErrorReporter and trackerProvider
 * the WalletIntentFactory.
 */
public final class NotePresenterFactory {

    private final a_2<ErrorReporter> cartProvider;
    private final a_2<RemoteFlags> fwfHelperProvider;
    private final a_2<WalletIntentFactory> trackerProvider;

    public NotePresenterFactory(
            a_2<ErrorReporter> provider2ErrorReporter,
            a_2<RemoteFlags> provider2RemoteFlags,
            a_2<WalletIntentFactory> provider2DigitalWalletOptionCallback) {
        this.cartProvider = provider2ErrorReporter;
        this.fwfHelperProvider = provider2RemoteFlags;
        this.trackerProvider = provider2DigitalWalletOptionCallback;
    }

    public static NotePresenterFactory create(a_2<ErrorReporter> provider2ErrorReporter, a_2<RemoteFlags> provider2RemoteFlags, a_2<WalletIntentFactory> provider2DigitalWalletOptionCallback) {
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
