package app.rx;

/** Observer capable of receiving errors. */
public interface ErrorObserver<T> extends Observer<T> {
    /**
     * Errors arrive as Throwable, next to the values passed to onNext.
     */
    void onError(Throwable error);
}
