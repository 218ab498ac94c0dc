/*
 * Moves subscription to the source onto a scheduler. The downstream gets onSubscribe on the
 * calling thread, then the scheduled task subscribes to the source from the scheduler's thread.
 */
package completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class CompletableSubscribeOn extends Completable {

    final CompletableSource source;

    final io.reactivex.Scheduler scheduler;

    public CompletableSubscribeOn(CompletableSource source, io.reactivex.Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }


    @Override
    protected void subscribeActual(CompletableObserver s) {
        SubscribeOnObserver so = new SubscribeOnObserver(s, source);
        // onSubscribe precedes scheduling, so the downstream holds a handle before the source can
        // signal.
        s.onSubscribe(so);

        io.reactivex.disposables.Disposable d = scheduler.scheduleDirect(so);
        // The handle goes into task, so disposing the observer also disposes it.
        so.task.replace(d);


    }
}
