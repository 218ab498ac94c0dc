/*
 * Observer for a subscribe-on step. run subscribes it to source, so the subscription happens on
 * whatever thread runs this Runnable. Completion and errors are then passed straight to
 * downstream. The observer holds the upstream Disposable itself.
 */
package completable;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import java.util.concurrent.atomic.AtomicReference;

final class SubscribeOnObserver
    extends AtomicReference<io.reactivex.disposables.Disposable>
    implements CompletableObserver, io.reactivex.disposables.Disposable, Runnable {

    final CompletableSource source;

    final CompletableObserver downstream;

    /**
     * SequentialDisposable lets the scheduled handle be set after construction, and disposes it
     * even when it is set after dispose.
     */
    final io.reactivex.internal.disposables.SequentialDisposable task;

    SubscribeOnObserver(CompletableObserver downstream, CompletableSource source) {
        this.downstream = downstream;
        this.source = source;
        this.task = new io.reactivex.internal.disposables.SequentialDisposable();
    }

    /**
     * Disposes both the upstream held here and the handle that CompletableSubscribeOn stores in task.
     */
    @Override
    public void dispose() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(this);
        task.dispose();
    }

    @Override
    public boolean isDisposed() {
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable s) {
        // setOnce rejects a second upstream by disposing it and reporting the violation. If this
        // observer was already disposed, the new upstream is disposed at once.
        io.reactivex.internal.disposables.DisposableHelper.setOnce(this, s);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void run() {
        // subscribes this observer to the wrapped source when the task runs
        source.subscribe(this);
    }
}
