/*
 * Collects disposables so they can be released together. Every change to the set is made under
 * this object's monitor, and a volatile disposed flag is read first as a fast path. add, delete
 * and contains recheck the flag inside the lock. dispose ends the container for good, while clear
 * only empties it; both detach the set under the lock and hand it to disposeAll outside it. Once
 * disposed, every later add disposes its argument at once.
 */
package disposables;

import io.reactivex.exceptions.Exceptions;
import app.functional2.ObjectHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

public final class CompositeDisposable implements Disposable, DisposableContainer {

  /**
   * Created on the first add and set back to null by dispose and clear, so null means empty.
   */
  OpenHashSet<Disposable> disposables;

  volatile boolean disposed;

  @Override
  public boolean add(Disposable disposable) {
    ObjectHelper.requireNonNull(
        disposable, "disposable is null");

    if (!disposed) {
      synchronized (this) {
        if (!disposed) {
          OpenHashSet<Disposable> ds = disposables;
          if (ds == null) {
            ds = new OpenHashSet<>();
            disposables = ds;
          }
          ds.add(disposable);
          return true;
        }
      }
    }

    // Reached only when the container is already disposed. The caller's disposable is disposed
    // rather than dropped, and false tells the caller it was not kept.
    disposable.dispose();
    return false;
  }


  @Override
  public boolean remove(Disposable disposable) {
    // delete takes the entry out of the set when it finds it, so this disposes only a disposable
    // that was held.
    if (delete(disposable)) {
      disposable.dispose();
      return true;
    }

    return false;
  }

  private boolean delete(Disposable disposable) {
    ObjectHelper.requireNonNull(disposable, "disposables is null");
    if (disposed) {
      return false;
    }
    synchronized (this) {
      if (disposed) {
        return false;
      }
      OpenHashSet<Disposable> ds = disposables;
      return ds != null && ds.remove(disposable);
    }
  }

  @Override
  public boolean contains(Disposable disposable) {
    ObjectHelper.requireNonNull(disposable, "disposables is null");

    if (disposed) {
      return false;
    }
    synchronized (this) {
      if (disposed) {
        return false;
      }

      OpenHashSet<Disposable> ds = disposables;
      if (ds != null) {
        // equals is called on the argument, which is non-null, rather than on o, so a null element
        // cannot throw here.
        for (Object o : ds.keys()) {
          if (disposable.equals(o)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  @Override
  public void dispose() {
    if (disposed) {
      return;
    }
    OpenHashSet<Disposable> ds;
    synchronized (this) {
      if (disposed) {
        return;
      }

      disposed = true;
      ds = disposables;
      disposables = null;
    }

    // Children are disposed after the lock is released, so their dispose code does not run while
    // this monitor is held.
    disposeAll(ds);
  }

  public void clear() {
    if (disposed) {
      return;
    }
    OpenHashSet<Disposable> ds;
    synchronized (this) {
      if (disposed) {
        return;
      }
      ds = disposables;
      // Unlike dispose, this leaves disposed false, so the container accepts new disposables after
      // clear.
      disposables = null;
    }

    disposeAll(ds);
  }

  void disposeAll(OpenHashSet<Disposable> set) {
    if (set == null) {
      return;
    }
    List<Throwable> errors = null;
    Object[] array = set.keys();
    // Every element is disposed even when an earlier one throws, and non-fatal errors are
    // collected. For example, with three members where the second throws, the first and third are
    // still disposed and the second's error is rethrown after the loop. Several errors become one
    // CompositeException.
    for (Object o : array) {
      if (o instanceof Disposable) {
        try {
          ((Disposable) o).dispose();
        } catch (Throwable ex) {
          Exceptions.throwIfFatal(ex);
          if (errors == null) {
            errors = new ArrayList<>();
          }
          errors.add(ex);
        }
      }
    }
    if (errors != null) {
      if (errors.size() == 1) {
        throw ExceptionHelper.wrapOrThrow(errors.get(0));
      }
      throw new io.reactivex.exceptions.CompositeException(errors);
    }
  }

  @Override
  public boolean isDisposed() {
    return disposed;
  }
}
