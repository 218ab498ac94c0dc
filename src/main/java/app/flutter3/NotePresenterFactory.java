/*
 * Builds HPayMethodHandler objects from three injected providers. createPresenter calls get() on
 * the error reporter, remote flags and wallet intent factory providers and passes the results to
 * newPresenter, which calls the HPayMethodHandler constructor. The static create only wraps the
 * constructor. NotePresenterProvider holds one of these factories and forwards its own create() to
 * createPresenter.
 */
package app.flutter3;

import javax.inject.Provider;
import app.flags.RemoteFlags;

import app.provider.WalletIntentFactory;

import errors.ErrorReporter;


public final class NotePresenterFactory {

    private final Provider<ErrorReporter> errorReporterProvider;
    private final Provider<RemoteFlags> fwfHelperProvider;
    private final Provider<WalletIntentFactory> walletHelperProvider;

    public NotePresenterFactory(
            Provider<ErrorReporter> errorReporterProvider,
            Provider<RemoteFlags> fwfHelperProvider,
            Provider<WalletIntentFactory> walletHelperProvider) {
        this.errorReporterProvider = errorReporterProvider;
        this.fwfHelperProvider = fwfHelperProvider;
        this.walletHelperProvider = walletHelperProvider;
    }

    public static NotePresenterFactory create(Provider<ErrorReporter> errorReporterProvider, Provider<RemoteFlags> fwfHelperProvider, Provider<WalletIntentFactory> walletHelperProvider) {
        return new NotePresenterFactory(errorReporterProvider, fwfHelperProvider, walletHelperProvider);
    }

    public static HPayMethodHandler newPresenter(ErrorReporter errorReporter, RemoteFlags remoteFlags, WalletIntentFactory walletIntentFactory) {
        return new HPayMethodHandler(errorReporter, remoteFlags, walletIntentFactory);
    }

    /**
     * Each call builds a new handler, and nothing is cached between calls.
     */
    public HPayMethodHandler createPresenter() {
        return newPresenter(errorReporterProvider.get(), fwfHelperProvider.get(), walletHelperProvider.get());
    }
}
