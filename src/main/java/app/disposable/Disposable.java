package app.disposable;

/**
 * A resource with a one-way lifecycle: after dispose has run, isDisposed is expected to return
 * true.
 */
public interface Disposable extends io.reactivex.disposables.Disposable {

    //Dispose the resource
    void dispose();

    //Returns true if this resource has been disposed.
    boolean isDisposed();
}
