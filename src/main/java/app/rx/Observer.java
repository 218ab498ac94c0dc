/*
 * Receives values one at a time; ErrorObserver extends it with error delivery.
 */
package app.rx;

public interface Observer<T> {
    void onNext(T value);
}
