/*
 * Contract for a resource that can be released with dispose and asked whether it has been.
 */
package disposables;

public interface Disposable {

    boolean isDisposed();

    void dispose();
}
