package app.settings3;

/**
 * A callback to notify the caller when an operation is completed.
 */
interface CompletionCallback {

    /**
     * Called by an operation when it has finished execution.
     */
    void onComplete(int retryAfter);

}
