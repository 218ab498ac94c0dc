package l71;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class e_2 extends Completable {

    final CompletableSource a;

    final io.reactivex.Scheduler b;

    public e_2(CompletableSource scheduler, io.reactivex.Scheduler transformer) {
        this.a = scheduler;
        this.b = transformer;
    }


    @Override
    protected void subscribeActual(CompletableObserver s) {
        d_2 so = new d_2(s, a);
        s.onSubscribe(so);

        io.reactivex.disposables.Disposable d = b.scheduleDirect(so);
        // The handle goes into c, so disposing the observer also disposes it.
        so.c.replace(d);


    }
}
