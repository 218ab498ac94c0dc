/*
 * Receives either a successful response value or an ApiException2 describing the failure.
 */
package app.network.api;

public interface ResultCallback<T> {

    void onSuccess(T response);

    void onError(ApiException2 exception);

}
