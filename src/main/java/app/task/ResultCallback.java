package app.task;

/**
 * Receives the outcome of a Task run with executeAsync: either its result or the failure.
 */
public interface ResultCallback<T> {

    void onResult(T result);

    void onError(Throwable error);
}
