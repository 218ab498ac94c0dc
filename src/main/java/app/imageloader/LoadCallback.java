/*
 * Declares load outcome callbacks: failure with an exception, or plain success.
 */
package app.imageloader;

public interface LoadCallback {
    void onError(Exception exc);

    void onSuccess();
}
