package app.crash;

import app.errors.ErrorDetails;

/**
 * Receives error details; implementations decide how each reported error is handled.
 */
public interface ErrorListener {


    /**
     * handles the given error.
     *
     * @param error the details holding all error info.
     */
    void handle(ErrorDetails error);
}
