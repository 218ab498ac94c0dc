package app.disposable;

import errors.ErrorReporter;

import disposal.DisposableContainer;

import helper.ObjectHelper;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

import util.Exceptions;
import util.ObjectSet;

/**
 * A disposable container that can hold onto multiple other disposables.
 */

public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Created lazily by the first add. It is set to null by dispose and clear, and it is only
     * replaced while holding the lock on this.
     */
    ObjectSet<Disposable> disposables;

    /**
     * Volatile so the unlocked fast-path checks see a dispose made on another thread. Every change
     * happens under the lock and is rechecked there.
     */
    volatile boolean disposed;

    /**
     * if true, remove a Disposable from a DisposableContainer without disposing it.
     */
    @Override
    public boolean remove(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }
        // Checks disposed again under the lock, because another thread may dispose between the
        // unlocked check and entering this block.
        synchronized (this) {
            if (disposed) {
                return false;
            }

            ObjectSet<Disposable> set = disposables;
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    /**
     * if true, Atomically removes the Disposable from the container and then calls dispose() on it if the removal was successful.
     */
    @Override
    public boolean delete(Disposable disposable) {
        // Disposes only when this call did the removal, so two racing delete calls never dispose
        // the same item twice.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ObjectSet<Disposable> set = disposables;
                    if (set == null) {
                        set = new ObjectSet<Disposable>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }

        // Reached once the container is disposed. The new item is disposed at once instead of
        // being kept, so nothing added late stays undisposed.
        disposable.dispose();
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        ObjectSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Sets the flag and detaches the set inside one lock. A concurrent add then either
            // lands in this set or disposes its own item.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        // Children are disposed outside the lock, so a child that calls back into this container
        // does not block on it.
        disposeAll(set);
    }

    /**
     * Empties the container and disposes the removed disposables; the container itself stays usable.
     */
    public void clear() {
        if (disposed) {
            return;
        }
        ObjectSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    void disposeAll(ObjectSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // Iterates a snapshot array. The instanceof check skips any null entries the array holds.
        Object[] array = set.toArray();
        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable)o).dispose();
                } catch (Throwable ex) {
                    // Each failure is reported and collected, and the remaining children are still
                    // disposed.
                    ErrorReporter.report(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single failure is rethrown through Exceptions.propagate; two or more are thrown
            // together as a CompositeException.
            if (errors.size() == 1) {
                throw Exceptions.propagate(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
