/*
 * Emitter handed to a Completable source: it passes at most one terminal event to the downstream
 * observer and then releases the resource the source registered. The AtomicReference holds that
 * resource, and swapping in the DISPOSED marker is what marks the end. So terminal events and
 * dispose race on that one slot, and only the first swap wins.
 */
package completable;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;

import java.util.concurrent.atomic.AtomicReference;

final class CompletableCreateEmitter
    extends AtomicReference<io.reactivex.disposables.Disposable>
    implements CompletableEmitter, io.reactivex.disposables.Disposable {

    final CompletableObserver downstream;

    CompletableCreateEmitter(CompletableObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable e) {
        if (!tryOnError(e)) {
            // An error that cannot be delivered, because the emitter has already ended or been
            // disposed, goes to the global RxJavaPlugins handler instead of being lost.
            io.reactivex.plugins.RxJavaPlugins.onError(e);
        }
    }

    @Override
    public boolean tryOnError(Throwable e) {
        if (e == null) {
            e = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        io.reactivex.disposables.Disposable d = get();
        io.reactivex.internal.disposables.DisposableHelper sd = io.reactivex.internal.disposables.DisposableHelper.DISPOSED;
        // The plain get() lets an emitter that has already ended return without writing. getAndSet
        // then settles the race, so only one caller sees an old value other than DISPOSED.
        if (d != sd) {
            d = getAndSet(sd);
            if (d != sd) {
                try {
                    downstream.onError(e);
                } finally {
                    // d is null when the source never registered a resource.
                    if (d != null) {
                        d.dispose();
                    }
                }

                // returns true when successfully delivered Throwable
                return true;
            }
        }
        // do nothing; endpoint gone already
        return false;
    }

    @Override
    public void onComplete() {
        io.reactivex.disposables.Disposable d = get();
        io.reactivex.internal.disposables.DisposableHelper sd = io.reactivex.internal.disposables.DisposableHelper.DISPOSED;
        if (d != sd) {
            d = getAndSet(sd);
            if (d != sd) {
                try {
                    downstream.onComplete();
                } finally {
                    if (d != null) {
                        d.dispose();
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        return String.format("%s{%s}", CompletableCreateEmitter.class.getSimpleName(), super.toString());
    }

    @Override
    public boolean isDisposed() {
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed(get());
    }

    @Override
    public void dispose() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(this);
    }

    @Override
    public void setDisposable(io.reactivex.disposables.Disposable d) {
        // DisposableHelper.set disposes any resource registered before. It also disposes d at once
        // if the emitter is already disposed.
        io.reactivex.internal.disposables.DisposableHelper.set(this, d);
    }

    @Override
    public void setCancellable(io.reactivex.functions.Cancellable c) {
        // Wraps the Cancellable so it is cancelled through the same slot when the emitter ends or
        // is disposed.
        setDisposable(new io.reactivex.internal.disposables.CancellableDisposable(c));
    }
}
