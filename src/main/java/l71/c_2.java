package l71;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public final class c_2 extends Completable {

    final Throwable a;

    /**
     * The same Throwable instance is handed to every subscription.
     */
    public c_2(Throwable error) {
        this.a = error;
    }


    @Override
    protected void subscribeActual(CompletableObserver s) {
        io.reactivex.internal.disposables.EmptyDisposable.error(a, s);
    }
}
