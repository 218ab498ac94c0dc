/*
 * A Completable that fails at once: each subscriber gets an empty disposable through onSubscribe,
 * then onError with the stored error.
 */
package completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public final class CompletableError extends Completable {

    final Throwable error;

    /**
     * The same Throwable instance is handed to every subscription.
     */
    public CompletableError(Throwable error) {
        this.error = error;
    }


    @Override
    protected void subscribeActual(CompletableObserver s) {
        io.reactivex.internal.disposables.EmptyDisposable.error(error, s);
    }
}
