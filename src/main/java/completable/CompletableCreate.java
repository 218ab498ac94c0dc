/*
 * Turns a callback into a Completable. Each subscription wraps the observer in a
 * CompletableCreateEmitter, hands it to the observer through onSubscribe, then runs the source
 * with it.
 */
package completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;

public final class CompletableCreate extends Completable {

    final CompletableOnSubscribe source;

    public CompletableCreate(CompletableOnSubscribe source) {
        this.source = source;
    }


    @Override
    protected void subscribeActual(CompletableObserver s) {
        CompletableCreateEmitter so = new CompletableCreateEmitter(s);
        s.onSubscribe(so);
        // Exceptions thrown while the source runs are routed through the emitter.
        try {
            source.subscribe(so);
        } catch (Throwable ex) {
            // Fatal errors are rethrown; any other error ends the subscription through onError.
            io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
            so.onError(ex);
        }
    }
}
