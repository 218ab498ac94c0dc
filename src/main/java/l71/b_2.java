package l71;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;

public final class b_2 extends Completable {

    final CompletableOnSubscribe a;

    public b_2(CompletableOnSubscribe source) {
        this.a = source;
    }


    @Override
    protected void subscribeActual(CompletableObserver s) {
        a_2 so = new a_2(s);
        s.onSubscribe(so);
        // Exceptions thrown while the source runs are routed through the emitter.
        try {
            a.subscribe(so);
        } catch (Throwable ex) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
            so.onError(ex);
        }
    }
}
