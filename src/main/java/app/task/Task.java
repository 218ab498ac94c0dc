package app.task;

import java.io.IOException;

/**
 * A unit of work that turns an input of type P into a result of type R, either on the calling
 * thread or in the background with the result handed to a callback.
 */
public interface Task<R, P> {

    R execute(P input) throws IOException;

    /**
     * Runs execute on a new background thread and reports its result or failure to callback.
     */
    default void executeAsync(final P input, final ResultCallback<R> callback) {
        new Thread(() -> {
            R result;
            try {
                result = execute(input);
            } catch (Throwable t) {
                callback.onError(t);
                return;
            }
            callback.onResult(result);
        }).start();
    }
}
