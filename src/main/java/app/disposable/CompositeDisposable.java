package app.disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A disposable container that can hold onto multiple other disposables.
 */

public final class CompositeDisposable implements app.disposable.Disposable, DisposableContainer {

    /**
     * Created lazily by the first add. It is set to null by dispose and clear, and it is only
     * replaced while holding the lock on this.
     */
    OpenHashSet<Disposable> disposables;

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

            OpenHashSet<Disposable> set = disposables;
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
                    OpenHashSet<Disposable> set = disposables;
                    if (set == null) {
                        set = new OpenHashSet<Disposable>();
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
        OpenHashSet<Disposable> set;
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
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    void disposeAll(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // Iterates the detached set's key array. The instanceof check skips its empty (null) slots.
        Object[] array = set.keys();
        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable)o).dispose();
                } catch (Throwable ex) {
                    // A fatal error is rethrown at once; any other failure is collected, and the
                    // remaining children are still disposed.
                    Exceptions.throwIfFatal(ex);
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
