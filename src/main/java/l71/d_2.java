package l71;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import java.util.concurrent.atomic.AtomicReference;

final class d_2
    extends AtomicReference<io.reactivex.disposables.Disposable>
    implements CompletableObserver, io.reactivex.disposables.Disposable, Runnable {

    final CompletableSource d;

    final CompletableObserver b;

    final io.reactivex.internal.disposables.SequentialDisposable c;

    d_2(CompletableObserver downstream, CompletableSource scheduler) {
        this.b = downstream;
        this.d = scheduler;
        this.c = new io.reactivex.internal.disposables.SequentialDisposable();
    }

    /**
     * Disposes both the upstream held here and the handle that e_2 stores in c.
     */
    @Override
    public void dispose() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(this);
        c.dispose();
    }

    @Override
    public boolean isDisposed() {
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed(get());
    }

    /**
     * Keeps the upstream so that a later dispose can reach it.
     */
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable s) {
        io.reactivex.internal.disposables.DisposableHelper.setOnce(this, s);
    }

    @Override
    public void onComplete() {
        b.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        b.onError(e);
    }

    @Override
    public void run() {
        // subscribes this observer to the wrapped source when the task runs
        d.subscribe(this);
    }
}
